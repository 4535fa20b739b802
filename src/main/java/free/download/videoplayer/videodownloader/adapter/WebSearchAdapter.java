/*
 * Lists LogRecord entries as search rows, with the message as the title. The icon depends on type:
 * one mipmap for type 0 and a second mipmap for every other type.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.model.LogRecord;

import image.glide.ImageLoader;

public class WebSearchAdapter extends BaseQuickAdapter {

    public WebSearchAdapter(ArrayList data) {
        super(R.layout.item_web_search, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item1) {
        LogRecord item = (LogRecord) item1;
        holder.setText(R.id.tv_title, item.message);
        ImageView imageView = holder.getView(R.id.view_mark_adapter);
        // Every nonzero type, not just 1, gets the second icon.
        if(item.type == 0 ){
            ImageLoader.loadResource(this.mContext, imageView, R.mipmap.ic_web_search_adapter);
        } else {
            ImageLoader.loadResource(this.mContext, imageView, R.mipmap.ic_web_search_adapter_2e);
        }

    }

    /**
     * Ids are positions, so an entry's id changes when entries before it are added or removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

}
