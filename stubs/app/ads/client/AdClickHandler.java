package app.ads.client;

/** Stand-in for the ads SDK's public ad-click listener, which AdClickListenerStub calls. */
public interface AdClickHandler {
    void onAdClicked();
}
