/*
 * Binds daily sign-in reward cells with a title and a "+" coin label, choosing one of two
 * background pairs by comparing each cell's adapter position with thresholdPosition.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.model.IdTitle;

public class SignAdapter extends BaseQuickAdapter {
    /**
     * Positions above this value get the first drawable pair and positions at or below it get the
     * second; with 2, positions 0 to 2 get the second pair and 3 onward the first.
     */
    public final int thresholdPosition;

    public SignAdapter(int i, ArrayList arrayList) {
        super(R.layout.item_sign, arrayList);
        this.thresholdPosition = i;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        int i;
        IdTitle idTitle2 = (IdTitle) obj;
        baseViewHolder.setText(R.id.view_sign_adapter, idTitle2.title);
        // The id is the reward, so an id of 10 shows "+10".
        baseViewHolder.setText(R.id.tv_coins, "+" + idTitle2.id);
        if (baseViewHolder.getAdapterPosition() > this.thresholdPosition) {
            i = R.drawable.ic_sign_adapter;
        } else {
            i = R.drawable.ic_sign_adapter_78;
        }
        baseViewHolder.setBackgroundRes(R.id.view_base_web_fragment, i);
        if (baseViewHolder.getAdapterPosition() > this.thresholdPosition) {
            i = R.drawable.ic_sign_adapter_77;
        } else {
            i = R.drawable.ic_sign_adapter_79;
        }
        baseViewHolder.setBackgroundRes(R.id.view_sign_adapter, i);
    }
}
