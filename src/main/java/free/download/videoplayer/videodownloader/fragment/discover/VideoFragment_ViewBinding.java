/*
 * Binds VideoFragment's views from an inflated layout: it stores the recycler view on the fragment
 * and sends clicks on bt_download to the fragment's clickView. It keeps that clicked view so
 * unbind can detach its listener, and unbind clears everything and may run only once per binding.
 */
package free.download.videoplayer.videodownloader.fragment.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import free.download.videoplayer.videodownloader.R;

public class VideoFragment_ViewBinding implements Unbinder {
    public VideoFragment target;

    /**
     * This is the bt_download view, kept only so unbind can remove its click listener.
     */
    public View searchView;

    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        this.target = target;

        View view;
        // Both ids go through findRequiredView, so the layout must define recyclerView and
        // bt_download.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_download, "method 'clickView'");
        searchView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public final void unbind() {
        VideoFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
