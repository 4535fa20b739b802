/*
 * Shows the popup_menu_sort layout as a popup; the constructor inflates it through
 * onCreateContentView and sets it as content immediately.
 */
package free.download.videoplayer.videodownloader.dialog;

import android.content.Context;
import android.view.View;

import free.download.videoplayer.videodownloader.R;

import razerdp.basepopup.BasePopupWindow;

public class SortMenuPopup extends BasePopupWindow {
    public SortMenuPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }
    public final View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_sort);
    }
}
