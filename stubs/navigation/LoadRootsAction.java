// Stand-in for the action inside Fragmentation's loadMultipleRootFragment
// (me.yokeyword.fragmentation), which no registry serves: adds the tab fragments into the owner's
// tab container (id "fl_tab_container", else the owner's root view), shows the first, hides the rest.
package navigation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class LoadRootsAction implements Runnable {
    private final TransactionDelegate delegate;
    private final FragmentManager manager;
    private final FragmentContract[] fragments;

    public LoadRootsAction(TransactionDelegate delegate, FragmentManager manager, FragmentContract[] fragments) {
        this.delegate = delegate;
        this.manager = manager;
        this.fragments = fragments;
    }

    @Override
    public void run() {
        // Fragmentation takes the container id as an argument instead of looking it up.
        int containerId = containerId(delegate.owner);
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            // Always shows index 0, while Fragmentation's loadMultipleRootFragment shows the
            // showPosition it is given.
            if (i != 0) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
    }

    static int containerId(Fragment owner) {
        View root = owner.getView();
        int named = owner.getResources().getIdentifier("fl_tab_container", "id", owner.requireContext().getPackageName());
        if (named != 0 && root.findViewById(named) != null) {
            return named;
        }
        if (root.getId() == View.NO_ID) {
            root.setId(View.generateViewId());
        }
        return root.getId();
    }
}
