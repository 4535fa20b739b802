/*
 * Handles the upgrade button in the download-limit popup: it closes the popup, then starts
 * GPVipActivity using the web fragment's activity as the Intent context.
 */
package app.web.listeners;

import android.content.Intent;
import android.view.View;

import com.m.module.bill.google.GPVipActivity;

import free.download.videoplayer.videodownloader.dialog.DownLimitPopup;
import free.download.videoplayer.videodownloader.fragment.web.WebFragment;

public final class VipUpgradeClickListener implements View.OnClickListener {

    public final WebFragment webFragment;
    public final DownLimitPopup downloadLimitPopup;

    public VipUpgradeClickListener(WebFragment fragment, DownLimitPopup popup) {
        this.webFragment = fragment;
        this.downloadLimitPopup = popup;
    }

    @Override
    public final void onClick(View view) {
        int i = WebFragment.DEFAULT_MODE;
        WebFragment fragment = this.webFragment;
        fragment.getClass();
        // The popup is dismissed before the new activity starts.
        this.downloadLimitPopup.dismiss();
        fragment.startActivity(new Intent(fragment.activity, GPVipActivity.class));
    }

}
