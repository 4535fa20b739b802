/*
 * Connects a WebHistoryFragment to its recycler view and its iv_end icon, and later releases them.
 * The constructor stores both views in the fragment and routes clicks on the icon to clickView.
 * unbind nulls both fragment fields and removes the icon's listener. It works once; a second call
 * throws IllegalStateException because target is already null.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WebHistoryFragment_ViewBinding implements Unbinder {
    public WebHistoryFragment target;
    /**
     * Kept only so that unbind can remove the listener from the icon.
     */
    public View endView;

    public WebHistoryFragment_ViewBinding(WebHistoryFragment webHistoryFragment, View view) {
        this.target = webHistoryFragment;
        webHistoryFragment.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_view_1f0, "field 'recyclerView'"), R.id.recycler_view_1f0, "field 'recyclerView'", RecyclerView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_end, "field 'ivEnd' and method 'clickView'");
        webHistoryFragment.ivEnd = (ImageView) Utils.castView(findRequiredView, R.id.iv_end, "field 'ivEnd'", ImageView.class);
        this.endView = findRequiredView;
        findRequiredView.setOnClickListener(new WebHistoryFragment_ViewBinding$1(webHistoryFragment));
    }

    @Override
    public final void unbind() {
        // Taking the local copy and nulling target at once makes any repeated unbind fall through
        // to the throw.
        WebHistoryFragment webHistoryFragment = this.target;
        if (webHistoryFragment != null) {
            this.target = null;
            webHistoryFragment.recyclerView = null;
            webHistoryFragment.ivEnd = null;
            // The listener is removed while the reference still exists; once endView is null it
            // can no longer be reached.
            this.endView.setOnClickListener(null);
            this.endView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
