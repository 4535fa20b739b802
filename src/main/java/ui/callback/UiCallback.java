package ui.callback;

import java.util.ArrayList;

public interface UiCallback {

    /**
     * Raw ArrayList, so element types go unchecked at compile time.
     */
    void onItemsAdded(ArrayList items);

    void onItemsRemoved(ArrayList items);

    void onCleared();

    void onRefresh();
}
