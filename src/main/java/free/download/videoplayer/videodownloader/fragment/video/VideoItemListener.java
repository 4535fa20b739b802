/*
 * Relays list events from a VideoListAdapter in a VideoItemFragment to the parent HomeFragment,
 * which holds the selection header. An item click opens the fragment's video menu. Starting
 * selection locks the pager and swaps llTop for rl2, and each change updates the count text and
 * the select-all icon. Clearing the selection asks HomeFragment to exit select mode. Every method
 * except onItemClick casts getParentFragment to HomeFragment, so this fragment must be hosted by
 * one or a ClassCastException follows.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import android.view.View;
import free.download.videoplayer.videodownloader.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;

import java.util.ArrayList;

import app.model.VideoBean;

public final class VideoItemListener implements VideoListAdapter.OnListItemListener {
    public final VideoItemFragment videoItemFragment;

    public VideoItemListener(VideoItemFragment videoItemFragment) {
        this.videoItemFragment = videoItemFragment;
    }

    @Override
    public void onSelectionCleared() {
        int ignored = VideoItemFragment.DEFAULT_VALUE;
        Fragment fragment = this.videoItemFragment.getParentFragment();
        ((HomeFragment) fragment).exitSelectMode();
    }

    @Override
    public void onItemClick(VideoBean videoBean) {
        this.videoItemFragment.showVideoMenu(videoBean);
    }

    @Override
    public void onSelectionStarted() {
        int ignored = VideoItemFragment.DEFAULT_VALUE;
        Fragment fragment = this.videoItemFragment.getParentFragment();
        HomeFragment parentFragment = (HomeFragment) fragment;
        // Paging is turned off while items are selected, and the top bar is hidden in favor of the
        // selection bar.
        parentFragment.viewPager.setNoScroll(true);
        parentFragment.llTop.setVisibility(View.GONE);
        parentFragment.rl2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelectionChanged(ArrayList arrayList) {
        int size = arrayList.size();
        int ignored = VideoItemFragment.DEFAULT_VALUE;
        Fragment fragment = this.videoItemFragment.getParentFragment();
        HomeFragment parentFragment = (HomeFragment) fragment;
        TextView selectText = parentFragment.tvSelect;
        // The text is the count followed by a string resource; with 3 items selected it begins
        // with "3".
        selectText.setText(size + parentFragment.getString(R.string.text_home_fragment_147));
        ImageView ivSelect = parentFragment.ivSelect;
        // The all-selected check reads the adapter of the parent's itemFragment, not the adapter
        // of this listener's own videoItemFragment.
        int iconRes = parentFragment.itemFragment.listAdapter.isAllSelected() ? R.mipmap.ic_home_fragment : R.mipmap.ic_home_fragment_1a;
        ivSelect.setImageResource(iconRes);
    }
}
