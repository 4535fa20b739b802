/*
 * Runs when the user earns the reward from LuckActivity's rewarded ad. It logs the event, calls
 * two methods on the reward item's OooOo0o delegate and sets the activity's isLocked flag.
 * LuckAdShowListener checks that flag on dismissal to pay the bonus.
 */
package app.listeners;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.oO0Oo0o0;

import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

import ads.format.ResultCallback;

import logging.Logger;

public final class RewardEarnedListener implements ResultCallback {
    public final LuckActivity luckActivity;

    public RewardEarnedListener(LuckActivity luckActivity) {
        this.luckActivity = luckActivity;
    }

    @Override
    public final void onResult(oO0Oo0o0 rewardItem) {
        Logger.log("The user earned the reward.");
        ho amountDelegate = (ho) rewardItem.OooOo0o;
        if (amountDelegate != null) {
            // A RemoteException from either call is caught and passed to kr.OooO0oo, so isLocked
            // is still set below.
            try {
                amountDelegate.OooO0Oo();
            } catch (RemoteException e) {
                kr.OooO0oo("Could not forward getAmount to RewardItem", e);
            }
        }
        ho typeDelegate = (ho) rewardItem.OooOo0o;
        if (typeDelegate != null) {
            try {
                typeDelegate.OooO0o0();
            } catch (RemoteException e2) {
                kr.OooO0oo("Could not forward getType to RewardItem", e2);
            }
        }
        this.luckActivity.isLocked = true;
    }
}
