package app.interstitial;

/**
 * Stand-in: the loaded InterstitialAd of the ads SDK, as the load callbacks cast it; see
 * interstitial.FragmentHost.
 */
public class FragmentHost extends AdLoader {
    public FragmentHost(String adUnitId) {
        super(adUnitId);
    }
}
