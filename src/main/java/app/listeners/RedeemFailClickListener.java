/*
 * Click handler for a button in the redeem-failure popup; a click dismisses the popup, and the
 * clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import free.download.videoplayer.videodownloader.dialog.RedeemFailPopup;
import free.download.videoplayer.videodownloader.fragment.video.ShopActivity;

public final class RedeemFailClickListener implements View.OnClickListener {
    public final RedeemFailPopup popup;

    public RedeemFailClickListener(RedeemFailPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int i = ShopActivity.defaultValue;
        popup.dismiss();
    }
}
