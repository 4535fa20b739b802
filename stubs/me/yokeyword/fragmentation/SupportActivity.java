// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation), which no registry
// serves: an AppCompatActivity that loads a root fragment, starts fragments over the top one and
// hands the back key to the visible fragments first (see navigation.BrowserHost).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import navigation.BrowserHost;

public class SupportActivity extends AppCompatActivity {

    /** Adds the first fragment of this activity into its content view. */
    public void loadRootFragment(Fragment fragment) {
        // Always uses android.R.id.content, while Fragmentation's loadRootFragment takes a
        // container id.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getClass().getName())
                .commitNow();
    }

    /** Starts a fragment over the visible one, or loads it as the root when there is none. */
    public void showFragment(Fragment fragment) {
        Fragment top = BrowserHost.topFragment(getSupportFragmentManager());
        if (top instanceof BrowserHost) {
            ((BrowserHost) top).start(fragment);
        } else {
            loadRootFragment(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment top = BrowserHost.topFragment(getSupportFragmentManager());
        if (top instanceof BrowserHost && ((BrowserHost) top).dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /** Nothing took the back key. The app overrides this step under three names, in this order. */
    public void onBackPressedSupport() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        goBack();
    }

    /** Pops the deepest started fragment, or finishes. */
    public void goBack() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentManager deepest = manager.getBackStackEntryCount() > 0 ? manager : null;
        Fragment top = BrowserHost.topFragment(manager);
        while (top != null) {
            FragmentManager child = top.getChildFragmentManager();
            if (child.getBackStackEntryCount() > 0) {
                deepest = child;
            }
            top = BrowserHost.topFragment(child);
        }
        // Pops whenever any stack has an entry, while Fragmentation's default pops only when the
        // activity's stack holds more than one and otherwise finishes after the transition.
        if (deepest != null) {
            deepest.popBackStack();
        } else {
            finish();
        }
    }
}
