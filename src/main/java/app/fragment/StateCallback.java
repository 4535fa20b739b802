/*
 * Listens for FragmentHost changes and resets the host's state whenever a change reports no
 * result.
 */
package app.fragment;

public final class StateCallback implements FragmentHost.Listener {
    public final FragmentHost host;

    public StateCallback(FragmentHost host) {
        this.host = host;
    }

    @Override
    public final  void onChanged(boolean hasResult) {
        FragmentHost host = this.host;
        if (!(hasResult)) {
            host.stateProvider.get().resetState();
        } else {
            // A true flag changes nothing; getClass() only fails if host is null.
            host.getClass();
        }
    }
}
