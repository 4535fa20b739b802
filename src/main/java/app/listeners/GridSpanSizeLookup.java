/*
 * Sets span sizes for VideoItemFragment's grid. It looks up the adapter item at each position and
 * gives ad entries two spans and all other entries one.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;

import app.model.VideoBean;

public final class GridSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
    public final VideoItemFragment videoItemFragment;

    public GridSpanSizeLookup(VideoItemFragment videoItemFragment) {
        this.videoItemFragment = videoItemFragment;
    }

    // Ad entries span both grid columns
    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        VideoBean videoBean = (VideoBean) this.videoItemFragment.adapter.getItem(i);
        // When getItem returns null for this position, the cell falls back to a single span.
        if (videoBean == null) {
            return 1;
        }
        return videoBean.itemType == VideoBean.VideoEntryKind.AD.ordinal() ? 2 : 1;
    }
}
