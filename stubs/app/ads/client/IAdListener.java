package app.ads.client;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stand-in for the ads SDK's ad-listener interface (a binder interface in the SDK): the events a
 * loader reports for its ads.
 */
public interface IAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int code);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdOpened();

    void onAdRewardStub();

    void onAdLoaded();

    void onAdFailedToLoadWithError(zze event);

    /** onAdFailedToLoad under the name EventNotifier calls. */
    default void OooOooO(int code) throws android.os.RemoteException {
        onAdFailedToLoad(code);
    }
}
