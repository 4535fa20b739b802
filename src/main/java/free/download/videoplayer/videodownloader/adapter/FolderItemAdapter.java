/*
 * Binds one preview cell of a folder grid: the duration, a thumbnail and, on the fourth cell, the
 * number of videos not shown. The thumbnail is loaded again only when the ImageView tag differs
 * from the item's path. Videos get a frame from the play path given by PlayPathUtil, and other
 * kinds load the path as an image. totalCount is the folder's full count, not the size of the
 * shown list.
 */
package free.download.videoplayer.videodownloader.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import common.CommonUtils;

import free.download.videoplayer.videodownloader.R;

import java.util.List;

import app.model.VideoBean;

import app.media.PlayPathUtil;

import image.glide.ImageLoader;

public class FolderItemAdapter extends BaseQuickAdapter {
    /**
     * Used only to decide whether the fourth cell shows the "+N" overflow count.
     */
    public final int totalCount;

    public FolderItemAdapter(int totalCount, List data) {
        super(R.layout.item_folder_item, data);
        this.totalCount = totalCount;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        VideoBean item = (VideoBean) data;
        holder.setText(R.id.duration, CommonUtils.formatTime(item.duration));
        ImageView thumb = holder.getView(R.id.thumb);

        Object object = thumb.getTag();
        if (object == null || !object.equals(item.path)) {
            thumb.setTag(item.path);
            if (item.fileType == VideoBean.VideoMediaKind.VIDEO.ordinal()) {
                ImageLoader.loadVideoFrame(mContext, PlayPathUtil.getPlayPath(item), thumb, 0);
            } else {
                ImageLoader.loadUrl(mContext, thumb, item.path);
            }
        }

        // The last preview shows how many more items the folder holds
        if (totalCount > 4) {
            // Position 3 is the last of the four shown cells; with totalCount 7 it shows "+3".
            if (holder.getAdapterPosition() == 3) {
                holder.setVisible(R.id.more, true);
                holder.setText(R.id.more, "+" + (totalCount - 4));
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
