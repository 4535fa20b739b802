/*
 * Binds PicFragment's RecyclerView and sends bt_download clicks to clickView through a debouncing
 * listener. unbind clears the target's field and that listener. A second unbind throws, because
 * target is already null.
 */
package free.download.videoplayer.videodownloader.fragment.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import free.download.videoplayer.videodownloader.R;

import butterknife.internal.Utils;

public class PicFragment_ViewBinding implements Unbinder {

    public PicFragment target;

    public View downloadButtonView;

    public PicFragment_ViewBinding(PicFragment target, View source) {

        this.target = target;
        // If the inflated layout has no recyclerView id, this throws an exception that names the
        // quoted field.
        target.recyclerView = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);

        View downloadView = Utils.findRequiredView(source, R.id.bt_download, "method 'clickView'");
        // Only the view is kept, so unbind can remove its listener.
        this.downloadButtonView = downloadView;
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public final void unbind() {
        PicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            this.downloadButtonView.setOnClickListener(null);
            this.downloadButtonView = null;
        }
    }
}
