// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation), which no registry
// serves, under the name the app imports: a fragment that starts fragments over itself, pops
// them, finds its children, takes the back key and shows/hides the soft keyboard. The app reads
// Fragmentation's _mActivity under several names; each is the attached SupportActivity.
package navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class BrowserHost extends Fragment implements FragmentContract {
    public SupportActivity _mActivity;
    public SupportActivity activity;
    public SupportActivity attachedActivity;
    public SupportActivity hostActivity;
    public SupportActivity context;
    public SupportActivity hostContext;
    public SupportActivity host;

    public final FragmentDelegate delegate = new FragmentDelegate(this);
    public final FragmentRouter router = delegate;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        SupportActivity attached = (SupportActivity) requireActivity();
        _mActivity = activity = attachedActivity = hostActivity = context = hostContext = host = attached;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWindowInput(savedInstanceState);
        onFragmentCreated(savedInstanceState);
        onActivityCreated2(savedInstanceState);
        initView(savedInstanceState);
        onViewInitialized(savedInstanceState);
        // Runs onViewReady on the next main-loop turn, while Fragmentation waits for the enter
        // animation to end.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isAdded()) {
                onViewReady(savedInstanceState);
            }
        });
    }

    /**
     * First set-up once the activity is created (Fragmentation's onLazyInitView); the app
     * overrides it under five names, called in this order.
     */
    public void setupWindowInput(Bundle savedInstanceState) {
    }

    public void onFragmentCreated(Bundle savedInstanceState) {
    }

    public void onActivityCreated2(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void onViewInitialized(Bundle savedInstanceState) {
    }

    /** After the fragment is created and shown (Fragmentation's onEnterAnimationEnd). */
    public void onViewReady(Bundle savedInstanceState) {
    }

    // ---- start / pop ----

    /** Adds the fragment over this one in the same container, on the back stack. */
    public void start(Fragment to) {
        FragmentManager manager = getParentFragmentManager();
        String tag = to.getClass().getName();
        manager.beginTransaction().add(getId(), to, tag).hide(this).addToBackStack(tag).commit();
    }

    public void startFragment(Fragment to) {
        start(to);
    }

    public void openFragment(Fragment to) {
        start(to);
    }

    public void showFragment(Fragment to) {
        start(to);
    }

    /** Takes this fragment's container back one step. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void popBack() {
        pop();
    }

    public void goBack() {
        pop();
    }

    public void closeSelf() {
        pop();
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findChildFragment(Class<T> type) {
        return (T) getChildFragmentManager().findFragmentByTag(type.getName());
    }

    // ---- back key ----

    /** True when this fragment took the back key. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public boolean onBackPressed() {
        return onBackPressedSupport();
    }

    /**
     * Offers the back key to the visible child first; a started child that does not take it is
     * popped; only then is this fragment asked.
     */
    public boolean dispatchBackPressed() {
        FragmentManager children = getChildFragmentManager();
        Fragment child = topFragment(children);
        if (child instanceof BrowserHost && ((BrowserHost) child).dispatchBackPressed()) {
            return true;
        }
        // Fragmentation does not pop here. It asks the deepest active fragment, then each parent,
        // and leaves popping to the activity.
        if (children.getBackStackEntryCount() > 0) {
            children.popBackStack();
            return true;
        }
        return onBackPressed();
    }

    /**
     * The last added screen of the manager that is shown, or null; fragments that are no screens,
     * such as the one Glide adds to hold its requests, are passed over.
     */
    public static Fragment topFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BrowserHost && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    // ---- soft keyboard ----

    public void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void showKeyboard(View view) {
        showSoftInput(view);
    }

    public void hideSoftInput() {
        View view = getView();
        if (view == null || getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideKeyboard() {
        hideSoftInput();
    }
}
