/*
 * Settles a spin of the LuckActivity wheel when its animation ends. It fetches the winning prize,
 * clears isSpinning and shows the reward popup. For prizes whose enabled flag is false, it also
 * uses up a spin chance and credits the coins.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

import logging.Logger;

import app.model.DelayConfig;

import app.media.PrefsHelper;

public final class LuckAnimationListener extends AnimatorListenerAdapter {
    public final LuckActivity luckActivity;

    public LuckAnimationListener(LuckActivity luckActivity) {
        this.luckActivity = luckActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DelayConfig delayConfig;
        LuckActivity luckActivity = this.luckActivity;
        super.onAnimationEnd(animator);
        try {
            delayConfig = LuckActivity.getWinningPrize(luckActivity);
            // The prize's intervalMillis value is used as the coin amount: it is logged, shown in
            // the popup and credited.
            int i = delayConfig.intervalMillis;
            Logger.log("tempFloat randomBonusResult: " + i);
            luckActivity.isSpinning = false;
            boolean z = delayConfig.enabled;
            boolean z2 = !z;
            luckActivity.showRewardPopup(i, z2);
            // With enabled true, the popup gets false and nothing is charged or credited. For
            // example, a prize of 50 with enabled false shows popup(50, true), uses one chance and
            // adds 50 coins. Any throwable in this block is swallowed, so the remaining steps are
            // skipped without notice.
            if (z) {
                return;
            }
            PrefsHelper.consumeSpinChance();
            luckActivity.updateChanceText();
            PrefsHelper.addCoins(i);
            luckActivity.updateCoinsText();
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }
}
