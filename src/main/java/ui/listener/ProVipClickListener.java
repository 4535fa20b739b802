/*
 * Click handler for PicFragment's DownLimitPopup that closes the popup and launches GPVipActivity
 * from the fragment.
 */
package ui.listener;

import android.content.Intent;
import android.view.View;

import com.m.module.bill.google.GPVipActivity;

import free.download.videoplayer.videodownloader.dialog.DownLimitPopup;
import free.download.videoplayer.videodownloader.fragment.discover.PicFragment;

public final class ProVipClickListener implements View.OnClickListener {
    public final PicFragment fragment;
    public final DownLimitPopup popup;

    public ProVipClickListener(PicFragment picFragment, DownLimitPopup downLimitPopup) {
        this.fragment = picFragment;
        this.popup = downLimitPopup;
    }

    @Override
    public final void onClick(View view) {
        PicFragment picFragment = this.fragment;
        // Dismissing first closes the popup even if starting the activity then throws.
        this.popup.dismiss();
        // The intent uses the fragment's hostActivity as its context, so that field must be set by
        // the time of the click.
        picFragment.startActivity(new Intent(picFragment.hostActivity, GPVipActivity.class));
    }
}
