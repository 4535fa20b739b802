/*
 * Holds the fetcher that the connection callbacks act on, plus a mutable connecting flag that is
 * false until something sets it.
 */
package app.measurement;

/**
 * The link to the measurement service as its connection callbacks see it: the fetcher whose
 * provider is set on connect and cleared when the service is lost.
 */
public final class AppLaunchHolder {
    public final AppInstanceIdFetcher fetcher;
    public boolean connecting;

    public AppLaunchHolder(AppInstanceIdFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
