/*
 * Binds watch-history videos into rows showing size, duration, a favourite marker, a thumbnail and
 * a progress bar for how far each was played. A thumbnail loads only when the image view's tag
 * differs from the video path, so rebinding the same video does not reload it. Item ids equal
 * positions.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import common.CommonUtils;

import java.util.ArrayList;

import app.model.VideoBean;

import app.media.DecimalUtil;
import app.media.FileHelper;
import app.media.PlayPathUtil;

import image.glide.ImageLoader;

public class HistoryAdapter extends BaseQuickAdapter {
    public HistoryAdapter(ArrayList arrayList) {
        super(R.layout.item_history, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBean videoBean = (VideoBean) obj;
        baseViewHolder.setText(R.id.view_video_grid_adapter_2ab, FileHelper.formatSize(videoBean.size));
        baseViewHolder.setText(R.id.view_video_grid_adapter_29b, CommonUtils.formatTime(videoBean.duration));
        // The marker view is visible for collected videos and gone otherwise.
        baseViewHolder.setGone(R.id.view_video_grid_adapter_201, videoBean.isCollect);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.view_video_grid_adapter_158);
        if (imageView.getTag() == null || !imageView.getTag().equals(videoBean.path)) {
            imageView.setTag(videoBean.path);
            // A fileType of 0 loads a frame from the play path at time 0; any other type loads the
            // stored path as an image.
            if (videoBean.fileType == 0) {
                ImageLoader.loadVideoFrame(this.mContext, PlayPathUtil.getPlayPath(videoBean), imageView, 0L);
            } else {
                ImageLoader.loadUrl(this.mContext, imageView, videoBean.path);
            }
        }
        ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(R.id.view_video_grid_adapter_1e2);
        try {
            // Progress is the last position divided by the duration to two decimals, times 100: 30
            // of 120 gives 0.25, so 25. An IllegalAccessException from the division is printed and
            // the bar is left unchanged.
            progressBar.setProgress(Double.valueOf(DecimalUtil.divide2(videoBean.lastPlayPosition, videoBean.duration, 2) * 100.0d).intValue());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }    }

    @Override
    public final long getItemId(int i) {
        return i;
    }
}
