/*
 * Routes taps on the web home grid by position. Position 0 opens StatusVideoFragment, 6 opens the
 * bookmark list and 7 opens the history list; every other position opens the tapped item's path as
 * a page. Each branch logs an event through o0Oo0oo_2.logEvent. The fragment's isRoot flag is
 * passed on to the bookmark and history screens and decides how other items are opened.
 */
package app.web.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.o0Oo0oo_2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.fragment.status.StatusVideoFragment;
import free.download.videoplayer.videodownloader.fragment.web.WebHistoryFragment;
import free.download.videoplayer.videodownloader.fragment.web.WebHomeFragment;
import free.download.videoplayer.videodownloader.fragment.web.WebMainFragment;
import free.download.videoplayer.videodownloader.fragment.web.WebMarkFragment;

import app.model.FileRecord;

import app.model2.ActionItem;

import org.greenrobot.eventbus.EventBus;

public final class WebHomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final WebHomeFragment homeFragment;

    public WebHomeItemClickListener(WebHomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WebHomeFragment fragment = this.homeFragment;
        // The record is fetched for every position but read only in the default branch.
        FileRecord dataRecord = (FileRecord) fragment.adapter.getItem(i);
        if (i != 0) {
            if (i != 6) {
                if (i != 7) {
                    // In the root fragment, an OPEN_URL ActionItem with the record's path and name
                    // is posted on the default EventBus for a subscriber to open. Otherwise a
                    // WebMainFragment for that path is pushed directly; for example, tapping
                    // position 3 in a non-root fragment opens a WebMainFragment.
                    if (fragment.isRoot) {
                        ActionItem action = new ActionItem(ActionItem.ActionType.OPEN_URL.getCode(), dataRecord.path, dataRecord.name);
                        EventBus.getDefault().post(action);
                    } else {
                        fragment.startFragment(WebMainFragment.newInstance(dataRecord.path, dataRecord.name));
                    }
                    // The logged event is the record's name, so each entry is counted under its
                    // own name.
                    o0Oo0oo_2.logEvent(dataRecord.name);
                }
                else {
                    boolean isRoot = fragment.isRoot;
                    WebHistoryFragment historyFragment = new WebHistoryFragment();
                    Bundle bundle = new Bundle();
                    // The "isRoot" argument carries the home fragment's flag into the history
                    // screen; the bookmark branch does the same.
                    bundle.putBoolean("isRoot", isRoot);
                    historyFragment.setArguments(bundle);
                    fragment.startFragment(historyFragment);
                    o0Oo0oo_2.logEvent("iconHistory");
                }
            }
            else {
                boolean isRoot2 = fragment.isRoot;
                WebMarkFragment markFragment = new WebMarkFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRoot", isRoot2);
                markFragment.setArguments(bundle);
                fragment.startFragment(markFragment);
                o0Oo0oo_2.logEvent("iconBookmark");
            }
        }
        else {
            fragment.startFragment(new StatusVideoFragment());
            o0Oo0oo_2.logEvent("iconWhatsapp");
        }
    }

}
