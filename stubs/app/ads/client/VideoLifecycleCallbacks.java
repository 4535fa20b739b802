package app.ads.client;

/** Stand-in for the ads SDK's video lifecycle callbacks interface; no video ads play here. */
public interface VideoLifecycleCallbacks {
}
