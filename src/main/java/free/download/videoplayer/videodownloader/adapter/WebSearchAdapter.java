package free.download.videoplayer.videodownloader.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.model.LogRecord;

import image.glide.ImageLoader;

public class WebSearchAdapter extends BaseQuickAdapter {

    public WebSearchAdapter(ArrayList data) {
        super(2131427444, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item1) {
        LogRecord item = (LogRecord) item1;
        holder.setText(2131231408, item.message);
        ImageView imageView = holder.getView(2131231047);
        // Type 0 gets one icon, and every other type gets the second.
        if(item.type == 0 ){
            ImageLoader.loadResource(this.mContext, imageView, 2131492903);
        } else {
            ImageLoader.loadResource(this.mContext, imageView, 2131492910);
        }

    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they shift whenever rows above change.
        return position;
    }

}
