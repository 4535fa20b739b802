// Stand-in for a fragment manager of the obfuscated fragment library the app was built with (renamed
// package and name as the app uses them, not served): only the type, as FragmentRunner checks it.
package androidx.fragment.app;

public class OooOO0_2 {
}
