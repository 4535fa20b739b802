/*
 * Shows NameCount menu entries as a title and an image. The item's count field is passed to
 * ImageLoader.loadResource as the drawable resource id rather than shown as a number.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.model.NameCount;

import image.glide.ImageLoader;

public class VideoMenuAdapter extends BaseQuickAdapter {
    public VideoMenuAdapter(List data) {
        super(R.layout.item_video_menu, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item1) {
        NameCount item = (NameCount) item1;

        holder.setText(R.id.tv_title, item.name);

        ImageView thumbnail = holder.getView(R.id.view_mark_adapter);
        // count must hold a valid drawable resource id for the image to load.
        ImageLoader.loadResource(mContext, thumbnail, item.count);
    }
}
