package app.ads.client;

/**
 * Stand-in for the ads SDK's runnable that the lightweight (no Google Play services) ad loader
 * posts: it reports the load as failed (internal error) to the builder's ad listener.
 */
public final class LoaderEventNotifier implements Runnable {
    public final int kind;
    public final LightweightAdLoader loader;

    public LoaderEventNotifier(int kind, LightweightAdLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {
        IAdListener listener = loader.adManager.adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(1);
        }
    }
}
