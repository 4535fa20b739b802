package free.download.videoplayer.videodownloader.adapter;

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

/**
 * Grid mixing file cells and native-ad cells. The view type is the VideoEntryKind ordinal.
 */
public class VideoGridAdapter extends BaseMultiItemQuickAdapter {

    public VideoGridAdapter(List data) {
        super(data);
        addItemType(VideoBean.VideoEntryKind.FILE.ordinal(), 2131427453);
        addItemType(VideoBean.VideoEntryKind.AD.ordinal(), 2131427435);
    }

    public OnGridItemListener gridItemListener;

    @Override
    public final void convert(BaseViewHolder holder, Object item1) {
        VideoBean item = (VideoBean) item1;
        int itemViewType = holder.getItemViewType();
        // The literals assume FILE has ordinal 0 and AD has ordinal 1. Any other type binds
        // nothing.
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                FrameLayout frameLayout = holder.getView(2131231165);
                // Cleared first so a recycled holder does not stack a second ad. sortOrder chooses
                // which ad is shown.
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
        holder.setText(2131231409, createTime);
        holder.setText(2131231403, FileHelper.formatSize(item.size));
        holder.setText(2131231387, CommonUtils.formatTime(item.duration));
        ImageView thumbnail = holder.getView(2131231064);
        holder.setGone(2131231233, item.isCollect);
        Object tag = thumbnail.getTag();
        if (tag == null || !tag.equals(item.path)) {
            thumbnail.setTag(item.path);
            // A literal 0 is used here where the other adapters compare with
            // VideoMediaKind.VIDEO.ordinal().
            if (item.fileType == 0) {
                ImageLoader.loadVideoFrame(this.mContext, PlayPathUtil.getPlayPath(item), thumbnail, 0L);
            } else {
                ImageLoader.loadUrl(this.mContext, thumbnail, item.path);
            }

        }

        // Data index without headers. A date label matching the previous item's formatted date
        // goes INVISIBLE, which keeps its space so cells stay aligned. The first item always shows
        // its date.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        TextView path = holder.getView(2131231409);
        if (position > 0) {
            VideoBean last = (VideoBean) getItem(position - 1);
            String lastCreateTime = FileOpener.formatDate(last.createTime * 1000L);
            if (createTime.equals(lastCreateTime)) {
                path.setVisibility(View.INVISIBLE);
            } else {
                path.setVisibility(View.VISIBLE);
            }
        } else {
            path.setVisibility(View.VISIBLE);
        }
        holder.setOnLongClickListener(2131230902, view -> {
            if (gridItemListener != null) {
                gridItemListener.onItemAction(item);
            }
            return true;
        });
        ProgressBar processBar = holder.getView(2131231202);
        try {
            // Played fraction at scale 2, times 100. For example, 30000 of 120000 gives 0.25, so
            // the bar shows 25. On failure the bar is set to 0 so a recycled cell does not show an
            // old value.
            double result = DecimalUtil.divide2(item.lastPlayPosition, item.duration, 2);
            int percentage = Double.valueOf(result * 100).intValue();
            processBar.setProgress(percentage);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            processBar.setProgress(0);
        }
        holder.setOnClickListener(2131231050, v -> {
            if (gridItemListener != null) {
                gridItemListener.onItemAction(item);
            }
        });
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public interface OnGridItemListener {
        void onItemAction(VideoBean bean);
    }

}
