/*
 * Serves three unrelated callback roles, and the method called decides the role: the target is
 * cast to the billing manager, the video list fragment or the status fragment. Each method casts
 * the target without checking it, so an instance must be wired only to the role its target
 * matches. Billing results pass purchases on or log the error, list changes update the loading
 * view and the adapter header, and item clicks open the player.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.m.module.bill.google.GPBillingManager;
import com.wang.avi.AVLoadingIndicatorView;

import free.download.videoplayer.videodownloader.fragment.status.StatusVideoFragment;
import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;

import java.util.List;

import logging.Logger;

import app.model.VideoBean;

public final class PurchaseCallback implements  com.android.billingclient.api.OooOOO0_2, BaseQuickAdapter.OnItemClickListener, Observer {
    public final Object target;
    public PurchaseCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void OooO00o(BillingResult billingResult, List purchases) {
        GPBillingManager manager = (GPBillingManager)target;
        // A zero code in OooO00o passes the purchases to the manager; any other code logs OooO0O0
        // and drops the list.
        if (billingResult.OooO00o == 0) {
            manager.processPurchaseList(purchases);
            return;
        }
            // Handle any other error codes.
        Logger.error("Problem getting purchases: " + billingResult.OooO0O0);
    }

    @Override
    public final void onChanged(Object value) {
        VideoItemFragment videoItemFragment = (VideoItemFragment)target;
        List videoBeans = (List)value;
        // hide the loading indicator, keeping it visible for at least 500 ms
        AVLoadingIndicatorView loadingView = videoItemFragment.loadingView;
        // Marking it dismissed and removing the delayed show keeps a pending show from appearing
        // after this point.
        loadingView.mDismissed = true;
        loadingView.removeCallbacks(loadingView.mDelayedShow);
        long startTime = loadingView.mStartTime;
        long shownFor = System.currentTimeMillis() - startTime;
        // A start time of -1 means it was never shown, so it hides at once. If it was shown 200 ms
        // ago, it hides after 300 ms more, and mPostedHide stops a second delayed hide from being
        // posted.
        if (shownFor < 500L && startTime != -1L) {
            if (!loadingView.mPostedHide) {
                loadingView.postDelayed(loadingView.mDelayedHide, 500L - shownFor);
                loadingView.mPostedHide = true;
            }
        } else {
            loadingView.setVisibility(View.GONE);
        }
        
        // A non-empty list drops the empty header, becomes both the full and the selected list,
        // and is redrawn in the current display mode.
        if (!videoBeans.isEmpty()) {
            videoItemFragment.videoAdapter.removeHeaderView(videoItemFragment.emptyHeaderView);
            videoItemFragment.videoList=videoBeans;
            videoItemFragment.selectedVideos=videoBeans;
            videoItemFragment.refreshVideos(videoItemFragment.displayMode);
        } else if((ViewGroup)videoItemFragment.emptyHeaderView.getParent()==null){//防止重复添加headerView
            videoItemFragment.videoAdapter.addHeaderView(videoItemFragment.emptyHeaderView);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StatusVideoFragment videoFragment = (StatusVideoFragment)target;
        // A position with no item does nothing.
        VideoBean videoBean = videoFragment.statusAdapter.getItem(position);
        if (videoBean != null) {
        	//打开文件
        	videoFragment.openVideoPlayer(videoBean , false);
        }
    }
}
