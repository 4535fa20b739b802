// Stand-in for androidx.collection's ArrayMap under its shrunk name (OooO00o_2), as the measurement
// code names it: the library's ArrayMap itself.
package androidx.collection;

public class OooO00o_2<K, V> extends ArrayMap<K, V> {
}
