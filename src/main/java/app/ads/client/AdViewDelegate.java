/*
 * Links a banner to its ad manager and turns loads into controller calls, with failures raised as
 * unchecked exceptions.
 */
package app.ads.client;

/**
 * A banner view's link to its ad manager: the lifecycle tasks forward pause and resume to the
 * controller when there is one.
 */
public final class AdViewDelegate {
    /**
     * Null until some caller assigns it.
     */
    public AdViewController controller;
    public android.view.ViewGroup container;

    /**
     * Sends the request to the ad manager. Without one (nothing sets it in this build) the load
     * fails with an IllegalStateException, which the banner's load task reports.
     */
    public final void loadAd(AdRequest request) {
        if (controller == null) {
            throw new IllegalStateException("The banner has no ad manager to load into");
        }
        try {
            // The network extras are copied into a new Bundle, so the manager never receives the
            // request's own bundle; the flag passed alongside is always false.
            controller.loadAd(new com.google.android.gms.ads.internal.client.zzl(new android.os.Bundle(request.settings.networkExtras), false));
        } catch (android.os.RemoteException e) {
            // The RemoteException is wrapped, so callers see only unchecked exceptions from
            // loadAd.
            throw new IllegalStateException(e);
        }
    }
}
