package ads.mediation;

import support.collect.CollectionUtils;

/**
 * Final, so each size variant is its own class, not a subclass.
 */
public final class BannerAdSize extends CollectionUtils {
    /** The arguments are not used. */
    public BannerAdSize(boolean flag, int first, int second) {}
}
