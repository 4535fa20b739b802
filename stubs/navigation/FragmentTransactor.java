// Stand-in for Fragmentation's TransactionDelegate (me.yokeyword.fragmentation) under the second
// name the app imports it by (see TransactionDelegate).
package navigation;

import androidx.fragment.app.Fragment;

public class FragmentTransactor extends TransactionDelegate {
    public FragmentTransactor(Fragment owner) {
        super(owner);
    }
}
