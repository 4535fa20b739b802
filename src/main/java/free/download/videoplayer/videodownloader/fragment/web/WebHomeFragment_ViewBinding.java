/*
 * Connects a WebHomeFragment to its shortcut grid and to two clickable views: a search entry
 * routed to clickView and a help view routed to clickV. Only the recycler view is stored in the
 * fragment; the two clickable views stay in this binder so that unbind can detach their listeners.
 * unbind works once, and a second call throws IllegalStateException.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import free.download.videoplayer.videodownloader.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WebHomeFragment_ViewBinding implements Unbinder {
    public WebHomeFragment target;
    public View searchView;
    public View helpView;

    public WebHomeFragment_ViewBinding(WebHomeFragment webHomeFragment, View view) {
        this.target = webHomeFragment;
        webHomeFragment.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_view_1f0, "field 'recyclerView'"), R.id.recycler_view_1f0, "field 'recyclerView'", RecyclerView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.click_view_view_181, "method 'clickView'");
        this.searchView = findRequiredView;
        findRequiredView.setOnClickListener(new WebHomeFragment_ViewBinding$1(webHomeFragment));
        // The same local variable is reused for the help view, and helpView captures it before the
        // variable could be overwritten.
        findRequiredView = Utils.findRequiredView(view, R.id.click_v_view, "method 'clickV'");
        this.helpView = findRequiredView;
        findRequiredView.setOnClickListener(new WebHomeFragment_ViewBinding$2(webHomeFragment));
    }

    @Override
    public final void unbind() {
        WebHomeFragment webHomeFragment = this.target;
        if (webHomeFragment != null) {
            // Nulling target first is what makes a repeated unbind reach the throw below.
            this.target = null;
            webHomeFragment.recyclerView = null;
            // Both listeners are removed before the references are dropped, since nothing else
            // here keeps hold of these views.
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            this.helpView.setOnClickListener(null);
            this.helpView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
