/*
 * Click listener that dismisses the video menu popup it was built with; showVideoMenu attaches it
 * to the popup's close button.
 */
package free.download.videoplayer.videodownloader.base;

import android.view.View;

import free.download.videoplayer.videodownloader.dialog.VideoMenuPopup;

class BaseVideoFragment$2 implements View.OnClickListener {

    public final VideoMenuPopup popup;

    public BaseVideoFragment$2(VideoMenuPopup popupMenu) {
        this.popup = popupMenu;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
