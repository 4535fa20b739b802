package app.ads.client;

/**
 * The rewarded-ad callback a rewarded ad takes; the lightweight ad drops it.
 */
public interface RewardedCallback {
}
