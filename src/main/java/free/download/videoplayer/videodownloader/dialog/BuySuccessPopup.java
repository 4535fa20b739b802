/*
 * Shows the popup_buy_success layout as a popup. The constructor inflates it through
 * onCreateContentView and sets it as content at once, so the popup is ready to show after
 * construction.
 */
package free.download.videoplayer.videodownloader.dialog;

import android.view.View;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.base.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

public class BuySuccessPopup extends BasePopupWindow {
    public BuySuccessPopup(BaseActivity activity) {
        super(activity);
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.popup_buy_success);
    }
}
