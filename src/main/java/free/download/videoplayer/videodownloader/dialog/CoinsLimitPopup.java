/*
 * Shows the popup_coins_limit layout as a popup; onCreateContentView inflates it through
 * createPopupById.
 */
package free.download.videoplayer.videodownloader.dialog;

import android.content.Context;
import android.view.View;

import free.download.videoplayer.videodownloader.R;

import razerdp.basepopup.BasePopupWindow;

public class CoinsLimitPopup extends BasePopupWindow {
    public final View onCreateContentView() {
        return createPopupById(R.layout.popup_coins_limit);
    }

    /**
     * Protected, so only this package or subclasses can create it.
     */
    protected CoinsLimitPopup(Context context) {
        super(context);
        // Content is set right after super, so the popup has its view before any show call.
        setContentView(onCreateContentView());
    }
}
