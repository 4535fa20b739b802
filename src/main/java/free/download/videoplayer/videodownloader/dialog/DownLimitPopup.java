/*
 * Shows the popup_down_limit layout as a popup for a FragmentActivity host; the constructor sets
 * the content from onCreateContentView immediately, so no separate setup call is needed.
 */
package free.download.videoplayer.videodownloader.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import free.download.videoplayer.videodownloader.R;

import razerdp.basepopup.BasePopupWindow;

public class DownLimitPopup extends BasePopupWindow {
    public DownLimitPopup(FragmentActivity activity) {
        super(activity);
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.popup_down_limit);
    }
}
