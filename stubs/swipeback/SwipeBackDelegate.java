// Stand-in for Fragmentation's SwipeBackFragment delegate (me.yokeyword.fragmentation_swipeback),
// which no registry serves: holds the fragment's swipe-back layout.
package swipeback;

public class SwipeBackDelegate {
    public SwipeBackLayout swipeBackLayout = new SwipeBackLayout();
}
