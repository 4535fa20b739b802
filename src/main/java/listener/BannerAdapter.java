package listener;

import com.zhpan.bannerview.OooO00o_2;

import free.download.videoplayer.videodownloader.widget.ItemViewHolder;

import app.model.LabelValue;

/**
 * Binds LabelValue items to ItemViewHolder through OooO00o_2 and adds no members of its own.
 */
public final class BannerAdapter extends OooO00o_2<LabelValue, ItemViewHolder> {
}
