package app.interstitial;

/**
 * Stand-in: the ads SDK's InterstitialAd under the name BaseSwipeBackFragment uses; see
 * interstitial.FragmentHost.
 */
public abstract class AdLoader extends interstitial.FragmentHost {
    protected AdLoader(String adUnitId) {
        super(adUnitId);
    }
}
