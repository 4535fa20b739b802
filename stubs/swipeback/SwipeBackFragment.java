// Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword.fragmentation_swipeback), which no
// registry serves: a SupportFragment (navigation.BrowserHost) with a swipe-back layout whose
// parallax offset the app sets. The app never attaches the layout to a view.
package swipeback;

public class SwipeBackFragment extends navigation.BrowserHost {
    public final SwipeBackDelegate swipeBackDelegate = new SwipeBackDelegate();
}
