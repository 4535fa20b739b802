/*
 * Binds a mixed list of VideoBean entries in a grid. FILE entries become video tiles and AD
 * entries host a native ad picked by the item's sortOrder. A tile shows creation date, size,
 * duration, a collected marker, a thumbnail and a watch-progress bar. Its date is hidden when the
 * previous data item has the same formatted date, so the date works as a group heading. A long
 * press on the tile and a click on one child view both pass the VideoBean to gridItemListener.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import common.CommonUtils;
import app.util.FileOpener;

import free.download.videoplayer.videodownloader.App;

import java.util.List;

import app.media.DecimalUtil;
import app.media.FileHelper;
import app.media.NativeAdBinder;
import app.media.PlayPathUtil;
import app.model.VideoBean;

import image.glide.ImageLoader;

public class VideoGridAdapter extends BaseMultiItemQuickAdapter {

    public VideoGridAdapter(List data) {
        super(data);
        addItemType(VideoBean.VideoEntryKind.FILE.ordinal(), R.layout.item_video_grid_file);
        addItemType(VideoBean.VideoEntryKind.AD.ordinal(), R.layout.item_video_grid_ad);
    }

    public OnGridItemListener gridItemListener;

    @Override
    public final void convert(BaseViewHolder holder, Object item1) {
        VideoBean item = (VideoBean) item1;
        int itemViewType = holder.getItemViewType();
        // View types 0 and 1 are checked against the types registered from VideoEntryKind ordinals
        // in the constructor; any other type binds nothing.
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                FrameLayout frameLayout = holder.getView(R.id.ad_container);
                // The container is emptied first because a recycled ad row may still hold the
                // previous ad view.
                frameLayout.removeAllViews();
                NativeAdBinder.inflateNativeAd(mContext, App.getOneNativeAdByPosition(item.sortOrder), frameLayout);
            }
        } else {
            convertOne(holder, item);
        }

    }

    public final void convertOne(BaseViewHolder holder, VideoBean item) {
        // createTime holds seconds (media store and download records).
        String createTime = FileOpener.formatDate(item.createTime * 1000L);
        holder.setText(R.id.view_video_grid_adapter_2b1, createTime);
        holder.setText(R.id.view_video_grid_adapter_2ab, FileHelper.formatSize(item.size));
        holder.setText(R.id.view_video_grid_adapter_29b, CommonUtils.formatTime(item.duration));
        ImageView thumbnail = holder.getView(R.id.view_video_grid_adapter_158);
        holder.setGone(R.id.view_video_grid_adapter_201, item.isCollect);
        Object tag = thumbnail.getTag();
        // The path tag stops a rebind of the same file from reloading the thumbnail, while a view
        // recycled for a different file reloads.
        if (tag == null || !tag.equals(item.path)) {
            thumbnail.setTag(item.path);
            // fileType 0 is drawn as a video frame from PlayPathUtil's play path; other types load
            // item.path as an image.
            if (item.fileType == 0) {
                ImageLoader.loadVideoFrame(this.mContext, PlayPathUtil.getPlayPath(item), thumbnail, 0L);
            } else {
                ImageLoader.loadUrl(this.mContext, thumbnail, item.path);
            }

        }

        // Subtracting header rows turns the adapter position into a data index, so
        // getItem(position - 1) is the previous data item. Example: with one header, adapter
        // position 3 is data index 2 and is compared against data item 1.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        TextView path = holder.getView(R.id.view_video_grid_adapter_2b1);
        if (position > 0) {
            VideoBean last = (VideoBean) getItem(position - 1);
            String lastCreateTime = FileOpener.formatDate(last.createTime * 1000L);
            if (createTime.equals(lastCreateTime)) {
                // INVISIBLE keeps the label's space in the tile, whereas the list adapter uses
                // GONE.
                path.setVisibility(View.INVISIBLE);
            } else {
                path.setVisibility(View.VISIBLE);
            }
        } else {
            path.setVisibility(View.VISIBLE);
        }
        holder.setOnLongClickListener(R.id.view_video_grid_adapter, view -> {
            if (gridItemListener != null) {
                gridItemListener.onItemAction(item);
            }
            // Returning true consumes the long press so no ordinary click follows it.
            return true;
        });
        ProgressBar processBar = holder.getView(R.id.view_video_grid_adapter_1e2);
        try {
            double result = DecimalUtil.divide2(item.lastPlayPosition, item.duration, 2);
            // The DecimalUtil.divide2 ratio of lastPlayPosition to duration is scaled to a whole
            // percent. Example: a ratio of 0.25 gives 25.
            int percentage = Double.valueOf(result * 100).intValue();
            processBar.setProgress(percentage);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            // Resetting to 0 keeps a recycled tile from showing another video's progress.
            processBar.setProgress(0);
        }
        holder.setOnClickListener(R.id.view_video_grid_adapter_14a, v -> {
            if (gridItemListener != null) {
                gridItemListener.onItemAction(item);
            }
        });
    }

    /**
     * Ids are positions, so they shift when items before them are inserted or removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    public interface OnGridItemListener {
        void onItemAction(VideoBean bean);
    }

}
