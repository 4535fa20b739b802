package free.download.videoplayer.videodownloader.fragment.status;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Binds the fragment's views by id. ivEnd is both a field and a click target, while the second
 * clickable view only forwards clicks.
 */
public class StatusVideoFragment_ViewBinding implements Unbinder {
    public StatusVideoFragment target;
    public View ivEndView;
    public View whatsAppView;

    public StatusVideoFragment_ViewBinding(StatusVideoFragment fragment, View view) {
        target = fragment;
        fragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, 2131231220, "field 'refreshLayout'"), 2131231220, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.recyclerView = Utils.castView(Utils.findRequiredView(view, 2131231213, "field 'recyclerView'"), 2131231213, "field 'recyclerView'", RecyclerView.class);
        
        View ivEndFound = Utils.findRequiredView(view, 2131231043, "field 'ivEnd' and method 'clickView'");
        fragment.ivEnd = Utils.castView(ivEndFound, 2131231043, "field 'ivEnd'", ImageView.class);
        ivEndView = ivEndFound;
        ivEndView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.clickView(view);
            }
        });
        
        // llHowToUse is toggled by StatusLoadTask. unbind sets it to null, so the task checks it
        // before use.
        fragment.llHowToUse = Utils.castView(Utils.findRequiredView(view, 2131231099, "field 'llHowToUse'"), 2131231099, "field 'llHowToUse'", LinearLayout.class);

        whatsAppView = Utils.findRequiredView(view, 2131231109, "method 'clickView'");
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
            // target is set to null on the first call, so calling unbind twice throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        fragment.refreshLayout = null;
        fragment.recyclerView = null;
        fragment.ivEnd = null;
        fragment.llHowToUse = null;

        // Clearing the listeners stops the views from holding the fragment after unbind.
        ivEndView.setOnClickListener(null);
        ivEndView = null;
        
        whatsAppView.setOnClickListener(null);
        whatsAppView = null;
    }
}
