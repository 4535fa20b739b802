package ads.rewarded.load;

import adloader.RewardAdLoader;

/**
 * Stand-in: the loaded RewardedAd of the ads SDK, as the load callback casts it; see
 * adloader.RewardAdLoader.
 */
public class RewardedAd extends RewardAdLoader {
    public RewardedAd(String adUnitId) {
        super(adUnitId);
    }
}
