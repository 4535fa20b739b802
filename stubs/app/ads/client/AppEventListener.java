package app.ads.client;

/** Stand-in for the ads SDK's app-event listener interface; no app events are sent here. */
public interface AppEventListener {
}
