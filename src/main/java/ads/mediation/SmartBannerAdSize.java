package ads.mediation;

import support.collect.CollectionUtils;

/**
 * Final, like the other size types; it shares no state with BannerAdSize.
 */
public final class SmartBannerAdSize extends CollectionUtils {
    /** The arguments are not used. */
    public SmartBannerAdSize(boolean flag, int first, int second) {}
}
