package ads.mediation;

import support.collect.CollectionUtils;

/**
 * Final, so rewarded sizes cannot be specialised by further subclassing.
 */
public final class RewardedAdSize extends CollectionUtils {
    /** The arguments are not used. */
    public RewardedAdSize(boolean flag, int first, int second) {}
}
