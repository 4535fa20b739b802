// Stand-in for Fragmentation's SupportFragmentDelegate (me.yokeyword.fragmentation) under the
// second name the app imports it by (see FragmentRouter).
package navigation;

import androidx.fragment.app.Fragment;

public class FragmentDelegate extends FragmentRouter {
    public final FragmentTransactor transactionDelegate;

    public FragmentDelegate(Fragment fragment) {
        super(fragment);
        this.transactionDelegate = transactor;
    }
}
