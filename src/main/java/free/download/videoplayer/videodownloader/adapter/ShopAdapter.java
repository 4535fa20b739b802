/*
 * Lists member badges for coin redemption, showing the label, the iconUrl text and the id, which
 * also serves as the coin price. A tap on a row's redeem view goes through the listener field,
 * which is cast to ShopActivity.ShopItemListener; from its activity the badge at the holder's
 * position is read again and checked against the stored coin balance. A short balance opens a fail
 * popup, and enough coins open a confirm popup whose confirm view passes the badge to
 * RedeemClickListener. Taps do nothing until listener is set.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import free.download.videoplayer.videodownloader.dialog.RedeemConfirmPopup;
import free.download.videoplayer.videodownloader.dialog.RedeemFailPopup;
import free.download.videoplayer.videodownloader.fragment.video.ShopActivity;

import listener.TaggedClickListener;
import listener.MenuActionClickListener;

import app.listeners.RedeemClickListener;
import app.listeners.RedeemFailClickListener;

import app.model.MemberBadge;

import app.media.PrefsHelper;

public class ShopAdapter extends BaseQuickAdapter {
    /**
     * Must be a ShopActivity.ShopItemListener, because the click handler casts it and any other
     * implementation throws ClassCastException on click.
     */
    public ShopListener listener;

    public ShopAdapter(ArrayList arrayList) {
        super(R.layout.item_shop, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MemberBadge memberBadge2 = (MemberBadge) obj;
        baseViewHolder.setText(R.id.tv_title, memberBadge2.label);
        // The iconUrl field is shown as text here, not loaded as an image.
        baseViewHolder.setText(R.id.view_shop_adapter_298, memberBadge2.iconUrl);
        // The id is shown as the coin amount; for example an id of 100 shows "100".
        baseViewHolder.setText(R.id.tv_coins, memberBadge2.id + "");
        baseViewHolder.setOnClickListener(R.id.view_shop_adapter_2a6, new View.OnClickListener() { 
            @Override
            public final void onClick(View view) {
                ShopListener shopListener = listener;
                if (shopListener != null) {
                    int adapterPosition = baseViewHolder.getAdapterPosition();
                    ShopActivity shopActivity = ((ShopActivity.ShopItemListener) shopListener).activity;
                    // The badge is read from the activity's adapter at the click-time position
                    // rather than taken from the bound item.
                    MemberBadge memberBadge = (MemberBadge) shopActivity.adapter.getItem(adapterPosition);
                    // Not enough coins: offer the fail popup, otherwise ask for confirmation.
                    if (PrefsHelper.getCoins() < memberBadge.id) {
                        // For example, a balance of 50 against a badge id of 100 takes this
                        // branch, and a balance of 100 takes the confirm branch.
                        RedeemFailPopup redeemFailPopup = new RedeemFailPopup(shopActivity.instance);
                        // 17 is Gravity.CENTER; outside taps do not dismiss the popup, so it
                        // closes only through its own views.
                        redeemFailPopup.setPopupGravity(17);
                        redeemFailPopup.setOutSideDismiss(false);
                        TextView textView = (TextView) redeemFailPopup.findViewById(R.id.view_shop_adapter_299);
                        TextView textView2 = (TextView) redeemFailPopup.findViewById(R.id.view_shop_adapter_2b5);
                        textView.setOnClickListener(new RedeemFailClickListener(redeemFailPopup));
                        // The second view gets TaggedClickListener with action 1, the activity and
                        // the popup.
                        textView2.setOnClickListener(new TaggedClickListener(1, shopActivity, redeemFailPopup));
                        redeemFailPopup.showPopupWindow();
                    } else {
                        RedeemConfirmPopup redeemConfirmPopup = new RedeemConfirmPopup(shopActivity.instance);
                        redeemConfirmPopup.setPopupGravity(17);
                        redeemConfirmPopup.setOutSideDismiss(false);
                        TextView textView3 = (TextView) redeemConfirmPopup.findViewById(R.id.view_shop_adapter_299);
                        ((TextView) redeemConfirmPopup.findViewById(R.id.view_shop_adapter_298)).setText(shopActivity.getString(R.string.text_shop_adapter, Integer.valueOf(memberBadge.id)));
                        TextView textView4 = (TextView) redeemConfirmPopup.findViewById(R.id.view_shop_adapter);
                        textView3.setOnClickListener(new RedeemClickListener(shopActivity, memberBadge, redeemConfirmPopup));
                        // The other view gets MenuActionClickListener with action 2 and the popup.
                        textView4.setOnClickListener(new MenuActionClickListener(2, redeemConfirmPopup));
                        redeemConfirmPopup.showPopupWindow();
                    }
                }            }
        });
    }

    /**
     * Has no methods; the click handler uses only the activity field of the
     * ShopActivity.ShopItemListener implementation.
     */
    public interface ShopListener {
    }
}
