/*
 * Connects a WebFragment to the views of its inflated layout and later releases them again. The
 * constructor looks up six required views by id. It stores four of them in the fragment's fields.
 * It keeps the five clickable ones in its own fields and gives each one a listener that routes
 * clicks to the fragment's clickView. unbind nulls the fragment fields and detaches every
 * listener. It works once per binder, and a second call throws IllegalStateException.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

import free.download.videoplayer.videodownloader.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.melnykov.fab.FloatingActionButton;

import butterknife.internal.Utils;

public class WebFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks a binder that has already
     * been unbound.
     */
    public WebFragment target;
    /**
     * Clickable views kept only so that unbind can detach their listeners; llWeb gets no listener,
     * so it has no matching field here.
     */
    public View collectView;
    public View floatingView;
    public View urlView;
    public View actionView;
    public View secondActionView;

    public WebFragment_ViewBinding(WebFragment fragment, View view) {
        this.target = fragment;
        // findRequiredView throws when the id is not in the layout, with the description text in
        // its message, so a layout that lacks any of these ids fails at bind time.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_collect, "field 'ivCollect' and method 'clickView'");
        // castView checks the found view against the given class, so a view of another type under
        // this id also fails here rather than later.
        fragment.ivCollect = (ImageView) Utils.castView(findRequiredView, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        this.collectView = findRequiredView;
        findRequiredView.setOnClickListener(new WebFragment_ViewBinding$1(fragment));
        // The web container is only assigned to a fragment field and gets no click listener.
        fragment.llWeb = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.ll_web, "field 'llWeb'"), R.id.ll_web, "field 'llWeb'", LinearLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.floating, "field 'floating' and method 'clickView'");
        fragment.floating = (FloatingActionButton) Utils.castView(findRequiredView2, R.id.floating, "field 'floating'", FloatingActionButton.class);
        this.floatingView = findRequiredView2;
        findRequiredView2.setOnClickListener(new WebFragment_ViewBinding$2(fragment));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_url, "field 'tv_url' and method 'clickView'");
        fragment.tv_url = (TextView) Utils.castView(findRequiredView3, R.id.tv_url, "field 'tv_url'", TextView.class);
        this.urlView = findRequiredView3;
        findRequiredView3.setOnClickListener(new WebFragment_ViewBinding$3(fragment));
        (this.actionView = Utils.findRequiredView(view, R.id.iv_view, "method 'clickView'"))
                .setOnClickListener(new WebFragment_ViewBinding$4(fragment));
        (this.secondActionView = Utils.findRequiredView(view, R.id.search, "method 'clickView'"))
                .setOnClickListener(new WebFragment_ViewBinding$5(fragment));
    }

    @Override
    public final void unbind() {
        // Copying target to a local and nulling the field first makes any later call reach the
        // throw below.
        WebFragment webFragment = this.target;
        if (webFragment != null) {
            this.target = null;
            webFragment.ivCollect = null;
            webFragment.llWeb = null;
            webFragment.floating = null;
            webFragment.tv_url = null;
            // Each listener is detached before its view reference is dropped, because after
            // nulling there is no handle left to detach it with.
            this.collectView.setOnClickListener(null);
            this.collectView = null;
            this.floatingView.setOnClickListener(null);
            this.floatingView = null;
            this.urlView.setOnClickListener(null);
            this.urlView = null;
            this.actionView.setOnClickListener(null);
            this.actionView = null;
            this.secondActionView.setOnClickListener(null);
            this.secondActionView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
