/*
 * Shows SelectableItem rows as a label with an optional icon. The position field holds the normal
 * icon resource, count holds the icon used while selected, and a position of 0 hides the icon
 * view.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.model.SelectableItem;

public class VideoDealAdapter extends BaseQuickAdapter {

    public VideoDealAdapter(List data) {
        super(R.layout.item_video_deal, data);
    }


    @Override
    public final void convert(BaseViewHolder holder, Object item1) {
        SelectableItem item = (SelectableItem) item1;
        holder.setText(R.id.tv_title, item.label);
        int resId = item.position;
        if (resId != 0) {
            // Example: with selected true, the count resource is drawn; with selected false, the
            // position resource is drawn.
            holder.setImageResource(R.id.view_mark_adapter, item.selected ? item.count : resId);
        }
        holder.setGone(R.id.view_mark_adapter, resId != 0);
    }
}
