// Stand-in for Firebase's event publisher component that app.fragment.ProviderFactory looks up
// (renamed outside code); none of its members is called.
package app.results;

public interface ResultProvider {
}
