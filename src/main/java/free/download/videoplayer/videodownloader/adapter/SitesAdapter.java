/*
 * Binds site shortcuts as a name and an icon, passing each record's type field to
 * ImageLoader.loadResource as the image to show. No tag check is made here, so the icon is
 * requested again on every bind.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.model.FileRecord;

import image.glide.ImageLoader;

public class SitesAdapter extends BaseQuickAdapter {
    public SitesAdapter(List arrayList) {
        super(R.layout.item_sites, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        FileRecord fileRecord2 = (FileRecord) obj;
        baseViewHolder.setText(R.id.tv_title, fileRecord2.name);
        ImageLoader.loadResource(this.mContext, (ImageView) baseViewHolder.getView(R.id.view_mark_adapter), fileRecord2.type);
    }
}
