package app.ads.client;

/**
 * Stand-in for the ads SDK's base of ad-listener implementations (the binder stub in the SDK);
 * the project's AdListenerAdapter extends it.
 */
public abstract class AdListener implements IAdListener {
}
