package app.ads.client;

/** Stand-in for the ads SDK's ad-click listener interface (a binder interface in the SDK). */
public interface AdClickListener {
    void onAdClicked();
}
