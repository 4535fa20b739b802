/*
 * Dialog button listener that deletes one given video through its fragment, whichever button was
 * pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import free.download.videoplayer.videodownloader.base.BaseVideoFragment;

import app.model.VideoBean;

public final class VideoActionClickListener implements DialogInterface.OnClickListener {

    public final BaseVideoFragment fragment;

    public final VideoBean video;

    public VideoActionClickListener(BaseVideoFragment fragment, VideoBean video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so any button this is attached to deletes the video.
        fragment.deleteVideo(video);
    }
}
