package app.ads.client;

/**
 * A banner view's link to its ad manager: the lifecycle tasks forward pause and resume to the
 * controller when there is one.
 */
public final class AdViewDelegate {
    public AdViewController controller;
    public android.view.ViewGroup container;
}
