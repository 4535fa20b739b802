/*
 * Wraps a list by reference, so later changes to the caller's ArrayList show through items.
 */
package ads.data;

import java.util.ArrayList;
import java.util.List;

public final class AdItemList {
    public final List items;

    /**
     * 列表
     * @param list 列表
     */
    public AdItemList(final ArrayList list) {
        this.items = list;
    }
}
