package free.download.videoplayer.videodownloader.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.model.IdTitle;

/**
 * Sign-in reward rows, each showing a title and its reward as "+id".
 */
public class SignAdapter extends BaseQuickAdapter {
    public final int thresholdPosition;

    public SignAdapter(int i, ArrayList arrayList) {
        super(2131427446, arrayList);
        this.thresholdPosition = i;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        int i;
        IdTitle idTitle2 = (IdTitle) obj;
        baseViewHolder.setText(2131231382, idTitle2.title);
        baseViewHolder.setText(2131231378, "+" + idTitle2.id);
        // Rows after thresholdPosition get one pair of backgrounds and rows at or before it get
        // the other. The same comparison picks both drawables.
        if (baseViewHolder.getAdapterPosition() > this.thresholdPosition) {
            i = 2131165300;
        } else {
            i = 2131165304;
        }
        baseViewHolder.setBackgroundRes(2131231087, i);
        if (baseViewHolder.getAdapterPosition() > this.thresholdPosition) {
            i = 2131165303;
        } else {
            i = 2131165305;
        }
        baseViewHolder.setBackgroundRes(2131231382, i);
    }
}
