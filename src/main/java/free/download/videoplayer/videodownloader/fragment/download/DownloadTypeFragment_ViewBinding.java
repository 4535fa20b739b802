/*
 * Binds DownloadTypeFragment's recyclerView field from the inflated view by id recycler_view_1f0,
 * with findRequiredView failing if that view is absent, and clears the field again on unbind.
 */
package free.download.videoplayer.videodownloader.fragment.download;

import free.download.videoplayer.videodownloader.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DownloadTypeFragment_ViewBinding implements Unbinder {
    public DownloadTypeFragment target;

    public DownloadTypeFragment_ViewBinding( DownloadTypeFragment downloadTypeFragment, View view) {
        this.target = downloadTypeFragment;
        downloadTypeFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view_1f0, "field 'recyclerView'"), R.id.recycler_view_1f0, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        DownloadTypeFragment downloadTypeFragment = this.target;
        if (downloadTypeFragment == null) {
            // Unbinding works only once: a second call finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing both references stops the binding and the fragment from holding the view after
        // unbinding.
        this.target = null;
        downloadTypeFragment.recyclerView = null;
    }
}
