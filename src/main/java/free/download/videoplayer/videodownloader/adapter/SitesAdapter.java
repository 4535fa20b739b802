package free.download.videoplayer.videodownloader.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.model.FileRecord;

import image.glide.ImageLoader;

/**
 * Site shortcut rows. The record's type is passed to loadResource as the image to show.
 */
public class SitesAdapter extends BaseQuickAdapter {
    public SitesAdapter(List arrayList) {
        super(2131427447, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        FileRecord fileRecord2 = (FileRecord) obj;
        baseViewHolder.setText(2131231408, fileRecord2.name);
        ImageLoader.loadResource(this.mContext, (ImageView) baseViewHolder.getView(2131231047), fileRecord2.type);
    }
}
