/*
 * Binds StatusVideoFragment's four view fields from its layout and routes clicks on the end icon
 * and the launch button to clickView through debouncing listeners. unbind clears the fragment's
 * fields and the listeners, and it must run only once because a second call throws.
 */
package free.download.videoplayer.videodownloader.fragment.status;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class StatusVideoFragment_ViewBinding implements Unbinder {
    public StatusVideoFragment target;
    public View ivEndView;
    public View whatsAppView;

    /**
     * Each findRequiredView throws if its id is absent, so the layout must contain all of these
     * views.
     */
    public StatusVideoFragment_ViewBinding(StatusVideoFragment fragment, View view) {
        target = fragment;
        fragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view_1ed, "field 'recyclerView'"), R.id.recycler_view_1ed, "field 'recyclerView'", RecyclerView.class);
        
        View ivEndFound = Utils.findRequiredView(view, R.id.iv_end, "field 'ivEnd' and method 'clickView'");
        fragment.ivEnd = Utils.castView(ivEndFound, R.id.iv_end, "field 'ivEnd'", ImageView.class);
        ivEndView = ivEndFound;
        // Debouncing drops a click that comes too soon after the last one, so a double tap opens
        // StatusSaverFragment only once.
        ivEndView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.clickView(view);
            }
        });
        
        // llHowToUse gets no click handler; StatusLoadTask toggles its visibility.
        fragment.llHowToUse = Utils.castView(Utils.findRequiredView(view, R.id.ll_how_to_use, "field 'llHowToUse'"), R.id.ll_how_to_use, "field 'llHowToUse'", LinearLayout.class);

        // Clicks on this id reach the launch-or-toast branch of clickView.
        whatsAppView = Utils.findRequiredView(view, R.id.click_view_view_185, "method 'clickView'");
        whatsAppView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.clickView(view);
            }
        });
    }

    @Override
    public final void unbind() {
        StatusVideoFragment fragment = target;
        if (fragment == null) {
            // A second unbind throws here, because target was nulled by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        fragment.refreshLayout = null;
        fragment.recyclerView = null;
        fragment.ivEnd = null;
        fragment.llHowToUse = null;

        // Removing the listeners stops the views from reaching the fragment through their click
        // callbacks.
        ivEndView.setOnClickListener(null);
        ivEndView = null;
        
        whatsAppView.setOnClickListener(null);
        whatsAppView = null;
    }
}
