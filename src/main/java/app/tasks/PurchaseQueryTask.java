/*
 * Serves as three callbacks over one target. As a purchases-query listener it hands results to a
 * GPBillingManager. As a list observer it groups a VideoFolderFragment's videos into folders by
 * album. As an item click listener it forwards the clicked position to a DemoQSVideoView. An
 * instance works only for the callback whose type matches its target.
 */
package app.tasks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.m.module.bill.google.GPBillingManager;

import free.download.videoplayer.videodownloader.fragment.video.VideoFolderFragment;
import free.download.videoplayer.videodownloader.widget.DemoQSVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.FolderBean;
import app.model.VideoBean;

import logging.Logger;

/**
 * Shared callback: the target's type depends on the callback in use.
 */
public final class PurchaseQueryTask implements PurchasesResponseListener, Observer, BaseQuickAdapter.OnItemClickListener {

    /**
     * One target serves all three callbacks; each one casts it to the type it needs, so a target of
     * the wrong type throws ClassCastException.
     */
    public final Object target;
    public PurchaseQueryTask(Object target) {
        this.target = target;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult responseCode, List purchases) {
        GPBillingManager manager = (GPBillingManager)target;
        HashMap skuStateMap = GPBillingManager.skuStateMap;
        manager.getClass();
        // On 0 the purchase list goes to processPurchaseList; otherwise OooO0O0 is logged and the
        // listener is notified here, so it also hears of a failed query.
        if (responseCode.OooO00o == 0) {
            manager.processPurchaseList(purchases);
        } else {
            Logger.error("Problem getting purchases: " + responseCode.OooO0O0);
            // 消费状态回调更新
            GPBillingManager.UpdateListener listener = manager.listener;
            if (listener != null) {
                listener.onUpdated();
            }
        }
    }

    @Override
    public void onChanged(Object videoFolders) {
        VideoFolderFragment fragment = (VideoFolderFragment)target;
        List<VideoBean> videoFolders2 = (List<VideoBean>)videoFolders;
        int AD_NAME = VideoFolderFragment.DEFAULT_VALUE;
        fragment.getClass();
        Map<String, List<VideoBean>> map = new HashMap<>();
        ArrayList<FolderBean> arrayList = new ArrayList<>();
        // The ungrouped list is kept on the fragment before grouping.
        fragment.videos = videoFolders2;
        // Group the videos by album
        for (VideoBean videoBean : videoFolders2) {
            if (map.containsKey(videoBean.album)) {
                map.get(videoBean.album).add(videoBean);
            } else {
                ArrayList<VideoBean> arrayList2 = new ArrayList<>();
                arrayList2.add(videoBean);
                map.put(videoBean.album, arrayList2);
            }
        }
        // Folder order follows HashMap iteration, not the order in which albums first appear; an
        // empty input gives an empty folder list.
        for (Map.Entry<String, List<VideoBean>> entry : map.entrySet()) {
            FolderBean folderBean = new FolderBean();
            folderBean.folder = entry.getKey();
            folderBean.videoList = entry.getValue();
            arrayList.add(folderBean);
        }
        fragment.folderAdapter.setNewData(arrayList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final DemoQSVideoView videoView = (DemoQSVideoView)this.target;
        // Only the position is passed on; adapter and view are not used.
        DemoQSVideoView.performAction(videoView, position);
    }
}
