package free.download.videoplayer.videodownloader.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.model.NameCount;

import image.glide.ImageLoader;

public class VideoMenuAdapter extends BaseQuickAdapter {
    public VideoMenuAdapter(List data) {
        super(2131427455, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item1) {
        // item.count holds the drawable resource shown as the menu icon.
        NameCount item = (NameCount) item1;

        holder.setText(2131231408, item.name);

        ImageView thumbnail = holder.getView(2131231047);
        ImageLoader.loadResource(mContext, thumbnail, item.count);
    }
}
