// Stand-in for the action inside Fragmentation's showHideFragment (me.yokeyword.fragmentation),
// which no registry serves: closes the screens started inside the tabs, shows one tab fragment
// and hides the other.
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class TabSwitchTask implements Runnable {
    private final FragmentManager manager;
    private final Fragment show;
    private final Fragment hide;

    public TabSwitchTask(TransactionDelegate delegate, FragmentManager manager, Fragment show, Fragment hide) {
        this.manager = manager;
        this.show = show;
        this.hide = hide;
    }

    @Override
    public void run() {
        if (show == hide) {
            manager.beginTransaction().show(show).commitNow();
        } else {
            // Fragmentation's showHideFragment does not pop back stacks, but this one clears the
            // manager's stack first.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.beginTransaction().show(show).hide(hide).commitNow();
        }
    }
}
