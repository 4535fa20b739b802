/*
 * Binds DownloadMainFragment's views from its layout: seven required views are cast into the
 * fragment's fields, and seven clickable views all forward to the fragment's single clickView.
 * Each clickable view is also kept here so unbind can detach its listener and null the fragment's
 * view fields. The constructor must run before the fragment's initData, which uses those fields
 * directly.
 */
package free.download.videoplayer.videodownloader.fragment.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class DownloadMainFragment_ViewBinding implements Unbinder {

    public DownloadMainFragment target;

    /**
     * The fragment has no fields for tv_save, tv_delete, tv_edit, tv_favorite and tv_cancel, so
     * these references exist only here, for unbind.
     */
    public View cancelView;
    public View saveView;
    public View editView;
    public View deleteView;
    public View favoriteView;
    public View backView;
    public View selectIconView;

    public DownloadMainFragment_ViewBinding(final DownloadMainFragment target, View source) {
        this.target = target;

        View view;
        target.tab_layout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'"), R.id.tab_layout, "field 'tab_layout'", MagicIndicator.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.llTop = Utils.castView(Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.rl2 = Utils.castView(Utils.findRequiredView(source, R.id.rl_2, "field 'rl2'"), R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        target.tvSelect = Utils.castView(Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'", TextView.class);
        // iv_select is both a field and a click target, so one lookup serves both bindings.
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'clickView'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        selectIconView = view;
        // Each debouncing listener filters rapid repeat clicks and passes the clicked view to
        // clickView, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickView'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'clickView'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'clickView'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'clickView'");
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_favorite, "method 'clickView'");
        favoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickView'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public final void unbind() {
        DownloadMainFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that touches these views, such as exitSelectMode or
        // updateSelection, would hit nulls.
        target.tab_layout = null;
        target.viewPager = null;
        target.llTop = null;
        target.rl2 = null;
        target.tvSelect = null;
        target.ivSelect = null;
        target.ivBack = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        selectIconView.setOnClickListener(null);
        selectIconView = null;
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        editView.setOnClickListener(null);
        editView = null;
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
