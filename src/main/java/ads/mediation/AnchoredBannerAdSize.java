package ads.mediation;

import support.collect.CollectionUtils;

/**
 * Final, so anchored sizes cannot be specialised by further subclassing.
 */
public final class AnchoredBannerAdSize extends CollectionUtils {
    /** The arguments are not used. */
    public AnchoredBannerAdSize(boolean flag, int first, int second) {}
}
