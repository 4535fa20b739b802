package adloader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.oO0Oo0o0;

import ads.format.AdRequestConfig;
import ads.format.ResultCallback;
import app.ads.BaseTask;
import app.interstitial.BaseEventHandler;
import ads.rewarded.load.RewardedAdLoadTask;
import app.ads.client.LocalFullScreenAd;

/**
 * Stand-in for the ads SDK's RewardedAd, made on this device (see LocalFullScreenAd): showing it
 * grants its reward (REWARD_AMOUNT of REWARD_TYPE) to the reward callback before it is
 * dismissed. A load answers with the SDK's RewardedAd implementation (vo), an
 * ads.rewarded.load.RewardedAd, the name the load callback casts to.
 */
public abstract class RewardAdLoader extends LocalFullScreenAd {
    public static final int REWARD_AMOUNT = 10;
    public static final String REWARD_TYPE = "Reward";

    private ResultCallback rewardCallback;

    protected RewardAdLoader(String adUnitId) {
        super(adUnitId);
    }

    /** Loads through the SDK's RewardedAd.load runnable, the project's RewardedAdLoadTask. */
    public static void load(Context context, String adUnitId, AdRequestConfig request, BaseEventHandler callback) {
        // No null or main-thread checks are made, unlike the SDK's RewardedAd.load, which rejects
        // null arguments and calls off the main thread.
        new RewardedAdLoadTask(context, adUnitId, request, callback, 0).run();
    }

    public void setCallback(BaseTask callback) {
        this.callback = callback;
    }

    public void show(Activity activity, ResultCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
        showContent(activity);
    }

    @Override
    protected void onShownContent() {
        if (rewardCallback != null) {
            rewardCallback.onResult(new oO0Oo0o0(new ho(REWARD_AMOUNT, REWARD_TYPE)));
        }
    }
}
