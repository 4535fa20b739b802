/*
 * Binds three views of a VideoItemFragment: the video RecyclerView, a SmartRefreshLayout and a
 * FloatingActionButton. unbind nulls all three and, because target is cleared first, throws
 * IllegalStateException on a second call.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melnykov.fab.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class VideoItemFragment_ViewBinding implements Unbinder {
    public VideoItemFragment target;

    public VideoItemFragment_ViewBinding(VideoItemFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain recycler_view_video, refresh_layout and fb_add with those types.
        target.recyclerViewVideo = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_video, "field 'recyclerViewVideo'"), R.id.recycler_view_video, "field 'recyclerViewVideo'", RecyclerView.class);
        target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'smartRefreshLayout'"), R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.fb_add = Utils.castView(Utils.findRequiredView(source, R.id.fb_add, "field 'fb_add'"), R.id.fb_add, "field 'fb_add'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        VideoItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewVideo = null;
        target.smartRefreshLayout = null;
        target.fb_add = null;
    }
}
