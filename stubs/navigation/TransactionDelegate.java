// Stand-in for Fragmentation's TransactionDelegate (me.yokeyword.fragmentation), which no registry
// serves, under the name the app imports: runs a fragment transaction action for its owner.
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class TransactionDelegate {
    /** The fragment whose child fragments the actions handle. */
    public final Fragment owner;

    public TransactionDelegate(Fragment owner) {
        this.owner = owner;
    }

    public void enqueue(FragmentManager manager, Runnable action) {
        if (manager.isStateSaved()) {
            return;
        }
        action.run();
    }
}
