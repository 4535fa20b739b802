/*
 * Assigns the fragment's recyclerView from the layout by id and nulls it on unbind. A second
 * unbind throws IllegalStateException.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PrivateSpaceFragment_ViewBinding implements Unbinder {
    public PrivateSpaceFragment target;

    public PrivateSpaceFragment_ViewBinding(PrivateSpaceFragment target, View source) {
        this.target = target;

        // Throws during construction if the layout lacks recycler_view or that view is not a
        // RecyclerView.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PrivateSpaceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
