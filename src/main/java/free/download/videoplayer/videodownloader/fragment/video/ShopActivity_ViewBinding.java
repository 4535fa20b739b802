/*
 * Binds ShopActivity's recyclerView and tv_title by id and nulls both on unbind. The target field
 * also serves as a once-only guard, so a second unbind throws IllegalStateException.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ShopActivity_ViewBinding implements Unbinder {
    public ShopActivity target;

    public ShopActivity_ViewBinding(ShopActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_1f0, "field 'recyclerView'"), R.id.recycler_view_1f0, "field 'recyclerView'", RecyclerView.class);
        // Construction throws if the activity layout has no tv_title or that view is not a
        // TextView.
        target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_title = null;
    }
}
