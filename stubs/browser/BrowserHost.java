// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation) under another package
// the app imports it from; all its work is in navigation.BrowserHost.
package browser;

public class BrowserHost extends navigation.BrowserHost {
}
