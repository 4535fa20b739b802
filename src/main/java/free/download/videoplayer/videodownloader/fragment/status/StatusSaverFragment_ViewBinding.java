/*
 * Binds StatusSaverFragment's views from its inflated layout and forwards clicks on three views to
 * clickView through debouncing listeners. unbind reverses this by nulling the fragment's fields
 * and this object's view references. It may run only once, because a second call throws.
 */
package free.download.videoplayer.videodownloader.fragment.status;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class StatusSaverFragment_ViewBinding implements Unbinder {
    public StatusSaverFragment target;
    public View backView;
    public View ivSwitchView;
    public View sortMenuView;

    /**
     * findRequiredView throws if an id is missing, so every view used here must exist in the
     * fragment's layout.
     */
    public StatusSaverFragment_ViewBinding(StatusSaverFragment fragment, View view) {
        target = fragment;
        fragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view_1ed, "field 'recyclerView'"), R.id.recycler_view_1ed, "field 'recyclerView'", RecyclerView.class);
        
        View switchView = Utils.findRequiredView(view, R.id.iv_switch, "field 'ivSwitch' and method 'clickView'");
        fragment.ivSwitch = Utils.castView(switchView, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        ivSwitchView = switchView;
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so a double tap reaches clickView only once.
        switchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.clickView(view);
            }
        });

        // Clicks on this id reach the goBack branch of clickView.
        sortMenuView = Utils.findRequiredView(view, R.id.on_click_view_view_138, "method 'clickView'");
        sortMenuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.clickView(view);
            }
        });

        // Clicks on this id reach the sort-popup branch of clickView.
        backView = Utils.findRequiredView(view, R.id.click_view_view_144, "method 'clickView'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.clickView(view);
            }
        });
    }

    @Override
    public final void unbind() {
        StatusSaverFragment fragment = target;
        if (fragment == null) {
            // A second unbind fails at once, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        fragment.refreshLayout = null;
        fragment.recyclerView = null;
        fragment.ivSwitch = null;

        // The listeners are removed so that the views no longer reach the fragment through their
        // click callbacks.
        ivSwitchView.setOnClickListener(null);
        ivSwitchView = null;

        sortMenuView.setOnClickListener(null);
        sortMenuView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
