/*
 * Click handler for VideoFragment's DownLimitPopup that closes the popup and starts GPVipActivity
 * from the fragment.
 */
package ui.listener;

import android.content.Intent;
import android.view.View;

import com.m.module.bill.google.GPVipActivity;

import free.download.videoplayer.videodownloader.dialog.DownLimitPopup;
import free.download.videoplayer.videodownloader.fragment.discover.VideoFragment;

public final class VideoVipClickListener implements View.OnClickListener {
    public final VideoFragment fragment;
    public final DownLimitPopup popup;

    public VideoVipClickListener(VideoFragment videoFragment, DownLimitPopup downLimitPopup) {
        this.fragment = videoFragment;
        this.popup = downLimitPopup;
    }

    @Override
    public final void onClick(View view) {
        VideoFragment videoFragment = this.fragment;
        // The popup is dismissed before launching, so it closes even if starting the activity
        // throws.
        this.popup.dismiss();
        // The fragment's hostActivity serves as the intent context and must be non-null when the
        // click arrives.
        videoFragment.startActivity(new Intent(videoFragment.hostActivity, GPVipActivity.class));
    }
}
