package ads.mediation;

import support.collect.CollectionUtils;

/**
 * Final, so interstitial sizes cannot be specialised by further subclassing.
 */
public final class InterstitialAdSize extends CollectionUtils {
    /** The arguments are not used. */
    public InterstitialAdSize(boolean flag, int first, int second) {}
}
