/*
 * Shows the popup_super_surprise layout as a popup for a BaseActivity host; the constructor
 * inflates the layout via createPopupById and sets it as content right away.
 */
package free.download.videoplayer.videodownloader.dialog;

import android.view.View;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.base.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

public class SuperSurprisePopup extends BasePopupWindow {
    public SuperSurprisePopup(BaseActivity activity) {
        super(activity);
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.popup_super_surprise);
    }
}
