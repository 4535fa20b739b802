/*
 * Handles the same four list events as VideoItemListener, but on the VideoListFragment itself
 * rather than a parent. Clicks open its video menu, and selection start hides llTop and shows rl2.
 * Each selection change rewrites tvSelect and ivSelect, and clearing calls showSelectionBar.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import android.view.View;
import free.download.videoplayer.videodownloader.R;
import android.widget.ImageView;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;

import java.util.ArrayList;

import app.model.VideoBean;

public final class VideoListListener implements VideoListAdapter.OnListItemListener {
    public final VideoListFragment videoListFragment;

    public VideoListListener(VideoListFragment videoListFragment) {
        this.videoListFragment = videoListFragment;
    }

    @Override
    public void onSelectionCleared() {
        this.videoListFragment.showSelectionBar();
    }

    @Override
    public void onItemClick(VideoBean videoBean) {
        this.videoListFragment.showVideoMenu(videoBean);
    }

    @Override
    public void onSelectionStarted() {
        this.videoListFragment.llTop.setVisibility(View.GONE);
        this.videoListFragment.rl2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelectionChanged(ArrayList arrayList) {
        int size = arrayList.size();
        // The count is placed before the string resource, so with 5 items selected the text starts
        // with "5".
        this.videoListFragment.tvSelect.setText((Integer.valueOf(size)).toString() + this.videoListFragment.getString(R.string.text_home_fragment_147));
        ImageView ivSelect = this.videoListFragment.ivSelect;
        // The first icon appears only when listAdapter reports every item selected; any partial
        // selection shows the other icon.
        int iconRes = this.videoListFragment.listAdapter.isAllSelected() ? R.mipmap.ic_home_fragment : R.mipmap.ic_home_fragment_1a;
        ivSelect.setImageResource(iconRes);
    }
}
