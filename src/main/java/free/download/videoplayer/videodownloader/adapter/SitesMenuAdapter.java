package free.download.videoplayer.videodownloader.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.model.NameCount;

import image.glide.ImageLoader;

/**
 * Site menu rows. The count is passed to loadResource as the image source and is never shown as a
 * number.
 */
public class SitesMenuAdapter extends BaseQuickAdapter {
    public SitesMenuAdapter(ArrayList arrayList) {
        super(2131427449, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        NameCount nameCount2 = (NameCount) obj;
        baseViewHolder.setText(2131231408, nameCount2.name);
        ImageLoader.loadResource(this.mContext, (ImageView) baseViewHolder.getView(2131231047), nameCount2.count);
    }
}
