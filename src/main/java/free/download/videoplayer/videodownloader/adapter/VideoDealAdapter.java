package free.download.videoplayer.videodownloader.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.model.SelectableItem;

public class VideoDealAdapter extends BaseQuickAdapter {

    public VideoDealAdapter(List data) {
        super(2131427452, data);
    }


    @Override
    public final void convert(BaseViewHolder holder, Object item1) {
        // item.position holds the icon resource and item.count the icon used when selected. A zero
        // position hides the image entirely.
        SelectableItem item = (SelectableItem) item1;
        holder.setText(2131231408, item.label);
        int resId = item.position;
        if (resId != 0) {
            holder.setImageResource(2131231047, item.selected ? item.count : resId);
        }
        holder.setGone(2131231047, resId != 0);
    }
}
