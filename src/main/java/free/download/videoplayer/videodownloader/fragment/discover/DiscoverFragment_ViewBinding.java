/*
 * Wires DiscoverFragment's views and clicks. The constructor finds the indicator, the pager and
 * the back icon by id, stores them in the target's fields, and sends clicks on the back and
 * download icons to clickView. unbind reverses all of this and works once per binding: it clears
 * target first, so a second call finds null and throws.
 */
package free.download.videoplayer.videodownloader.fragment.discover;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import free.download.videoplayer.videodownloader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class DiscoverFragment_ViewBinding implements Unbinder {

    public DiscoverFragment target;

    public View ivBackView;

    public View downloadButtonView;

    public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {

        this.target = target;

        // findRequiredView throws an exception naming the quoted field when the layout lacks the
        // id, so removing one of these ids from the layout breaks construction.
        target.tab_layout = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'"), R.id.tab_layout,
                "field 'tab_layout'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager,
                "field 'viewPager'", ViewPager.class);

        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickView'");
        target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can detach its listener.
        this.ivBackView = view;

        // The debouncing listener filters rapid repeat taps before they reach clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clickView(v);
            }
        });

        // The download icon has no field on the target; only its view is kept here, so unbind can
        // remove the listener.
        View downloadView = Utils.findRequiredView(source, R.id.iv_download_discover, "method 'clickView'");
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
        // Read into a local before clearing, so the fields can still be nulled after this.target
        // is set to null.
        DiscoverFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tab_layout = null;
            target.viewPager = null;
            target.ivBack = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.downloadButtonView.setOnClickListener(null);
            this.downloadButtonView = null;
        }
    }
}
