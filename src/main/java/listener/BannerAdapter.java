package listener;

import com.zhpan.bannerview.BaseBannerAdapter;

import free.download.videoplayer.videodownloader.widget.ItemViewHolder;

import app.model.LabelValue;

/**
 * Binds LabelValue items to ItemViewHolder through BaseBannerAdapter and adds no members of its own.
 */
public final class BannerAdapter extends BaseBannerAdapter<LabelValue, ItemViewHolder> {
}
