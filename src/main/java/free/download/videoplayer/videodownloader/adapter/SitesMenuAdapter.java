/*
 * Binds menu entries as a name and an icon, passing each NameCount's count field as the resource
 * argument to ImageLoader.loadResource. No tag check is made, so the icon is requested again on
 * every bind.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.model.NameCount;

import image.glide.ImageLoader;

public class SitesMenuAdapter extends BaseQuickAdapter {
    public SitesMenuAdapter(ArrayList arrayList) {
        super(R.layout.item_sites_menu, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        NameCount nameCount2 = (NameCount) obj;
        baseViewHolder.setText(R.id.tv_title, nameCount2.name);
        ImageLoader.loadResource(this.mContext, (ImageView) baseViewHolder.getView(R.id.view_mark_adapter), nameCount2.count);
    }
}
