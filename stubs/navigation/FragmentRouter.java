// Stand-in for Fragmentation's SupportFragmentDelegate (me.yokeyword.fragmentation), which no
// registry serves, under a name the app imports: a fragment and the transactor of its children.
package navigation;

import androidx.fragment.app.Fragment;

public class FragmentRouter {
    public final Fragment fragment;
    public final FragmentTransactor transactor;

    public FragmentRouter(Fragment fragment) {
        this.fragment = fragment;
        this.transactor = new FragmentTransactor(fragment);
    }
}
