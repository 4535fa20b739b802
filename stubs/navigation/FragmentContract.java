// Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation), which no registry
// serves, under the name the app imports: a fragment that Fragmentation's transactions handle.
package navigation;

public interface FragmentContract {
    boolean onBackPressedSupport();
}
