/*
 * Adapter callbacks bound to one fragment. onItemClick casts that fragment to
 * PrivateSpaceFragment, looks up the tapped row in its adapter and opens the player for it.
 */
package callback;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.DownloadAdapter;
import free.download.videoplayer.videodownloader.fragment.video.PrivateSpaceFragment;

import app.model.VideoBean;

/**
 * A callback that carries the fragment it serves. As the private space's item click it plays the
 * tapped video; as a download list's selection listener it names the downloads screen whose
 * selection bar is updated.
 */
public final class FragmentCallback implements BaseQuickAdapter.OnItemClickListener, DownloadAdapter.OnSelectionChangedListener {
    /**
     * Held as the base type; onItemClick casts it, so it must be a PrivateSpaceFragment whenever
     * this object is used as an item-click listener.
     */
    public final Fragment fragment;

    public FragmentCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Throws ClassCastException if the fragment is of another type.
        PrivateSpaceFragment privateSpaceFragment = (PrivateSpaceFragment) fragment;
        // Reads from the fragment's own adapter, not the adapter argument; position is the row
        // index into it.
        VideoBean videoBean = (VideoBean) privateSpaceFragment.adapter.getItem(position);
        // A position without a data item is ignored.
        if (videoBean != null) {
            privateSpaceFragment.openVideoPlayer(videoBean, false);
        }
    }
}
