/*
 * Receives either a changed raw row list or the loaded list of header strings.
 */
package callback;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback {
    void onListChanged(ArrayList rows);

    void onListLoaded(List<String> headers);
}
