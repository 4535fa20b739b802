// Stand-in for the pull-to-refresh library's coordinator-layout listener that
// app.nestedscroll.NestedScrollController implements (renamed outside code); none of its members is called.
package target;

public interface NestedScrollTarget {
}
