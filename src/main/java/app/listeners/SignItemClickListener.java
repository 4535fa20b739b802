/*
 * Handles a tap on a day in LuckActivity's sign-in grid. When PrefsHelper reports that a sign-in
 * is needed, it calls onSignDayClicked with the activity, the adapter and the dayIndex fixed at
 * construction. Otherwise the tap is ignored.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.SignAdapter;
import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

import app.media.PrefsHelper;

public final class SignItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LuckActivity luckActivity;
    public final SignAdapter signAdapter;
    public final int dayIndex;

    public SignItemClickListener(LuckActivity luckActivity, SignAdapter signAdapter, int i) {
        this.luckActivity = luckActivity;
        this.signAdapter = signAdapter;
        this.dayIndex = i;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The tapped position i is unused; the day acted on is always dayIndex.
        if (PrefsHelper.isSignInNeeded()) {
            LuckActivity.onSignDayClicked(this.luckActivity, this.signAdapter, this.dayIndex);
        }
    }
}
