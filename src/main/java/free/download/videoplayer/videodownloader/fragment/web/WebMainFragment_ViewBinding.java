/*
 * Binds WebMainFragment's view fields and click buttons. The constructor looks up four views by id
 * and stores them on the target, then gives five buttons a debounced listener that forwards each
 * click to target.clickView. The button views are kept in fields so that unbind can detach their
 * listeners, and the target is cleared so that a second unbind throws.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import free.download.videoplayer.videodownloader.R;

import butterknife.internal.Utils;

public class WebMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public WebMainFragment target;

    /**
     * Button views are kept only so that unbind can remove their listeners.
     */
    public View sitesMenuView;

    public View windowManageView;

    public View backView;

    public View blankWindowView;

    public View homeView;

    public WebMainFragment_ViewBinding(final WebMainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView checks the
        // view's class, so a layout mismatch fails here at bind time.
        target.tvSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
        target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivForward = Utils.castView(Utils.findRequiredView(source, R.id.iv_forward, "field 'ivForward'"), R.id.iv_forward, "field 'ivForward'", ImageView.class);
        target.rlBottom = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_overturn, "method 'clickView'");
        sitesMenuView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; all five
        // buttons share clickView, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch_window, "method 'clickView'");
        windowManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch, "method 'clickView'");
        blankWindowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'clickView'");
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        WebMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views from the destroyed layout.
        target.tvSize = null;
        target.ivBack = null;
        target.ivForward = null;
        target.rlBottom = null;

        // Listeners are removed before the views are dropped because each anonymous listener holds
        // the target fragment.
        sitesMenuView.setOnClickListener(null);
        sitesMenuView = null;
        windowManageView.setOnClickListener(null);
        windowManageView = null;
        backView.setOnClickListener(null);
        backView = null;
        blankWindowView.setOnClickListener(null);
        blankWindowView = null;
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
