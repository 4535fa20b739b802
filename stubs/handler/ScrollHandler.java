// Stand-in for the pull-to-refresh library's content interface that
// app.nestedscroll.NestedScrollController implements (renamed outside code); none of its members is called.
package handler;

public interface ScrollHandler {
}
