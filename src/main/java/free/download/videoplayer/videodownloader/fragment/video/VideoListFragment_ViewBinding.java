/*
 * Links the fragment to its inflated layout. It looks up seven views by id and stores them in the
 * fragment's fields. Seven of the views are routed to the fragment's clickView through
 * DebouncingOnClickListener. It keeps its own reference to each clickable view so that unbind can
 * later remove the listeners. Binding happens once in the constructor, and unbind may succeed only
 * once afterwards.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class VideoListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value marks the bindings as already cleared.
     */
    public VideoListFragment target;

    /**
     * The view fields hold each clickable view so that unbind can detach its listener after the
     * fragment's fields are cleared.
     */
    public View view2131231063;

    public View view2131231031;

    public View view2131231044;

    public View view2131231030;

    public View view2131231029;

    public View view2131231028;

    public View view2131231027;

    /**
     * findRequiredView throws if an id is missing from source, and castView throws if the view is
     * not of the requested class. Either failure stops binding partway through.
     */
    public VideoListFragment_ViewBinding(final VideoListFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerViewVideo = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_video, "field 'recyclerViewVideo'"), R.id.recycler_view_video, "field 'recyclerViewVideo'", RecyclerView.class);
        // iv_switch is both stored in a fragment field and wired to clickView, so the same lookup
        // result is used for both.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'clickView'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        view2131231063 = view;
        // The debouncing listener ignores rapid repeat clicks, so clickView runs once per tap
        // rather than once per duplicate event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // These four views are only assigned to fields and get no click handling.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rl2 = Utils.castView(Utils.findRequiredView(source, R.id.rl2, "field 'rl2'"), R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.llTop = Utils.castView(Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvSelect = Utils.castView(Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'", TextView.class);
        // iv_select, like iv_switch, is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'clickView'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        view2131231031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // The remaining five views only forward clicks and are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.click_view_view_144, "method 'clickView'");
        view2131231044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_7, "method 'clickView'");
        view2131231030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_6, "method 'clickView'");
        view2131231029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_5, "method 'clickView'");
        view2131231028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_4, "method 'clickView'");
        view2131231027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public final void unbind() {
        final VideoListFragment target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            // Clearing target first makes any later unbind fail fast, before any field is touched.
            this.target = null;
            target.recyclerViewVideo = null;
            target.ivSwitch = null;
            target.tvTitle = null;
            target.rl2 = null;
            target.llTop = null;
            target.tvSelect = null;
            target.ivSelect = null;

            // Each stored view loses its listener, so a click after unbinding no longer reaches
            // the fragment.
            view2131231063.setOnClickListener(null);
            view2131231063 = null;
            view2131231031.setOnClickListener(null);
            view2131231031 = null;
            view2131231044.setOnClickListener(null);
            view2131231044 = null;
            view2131231030.setOnClickListener(null);
            view2131231030 = null;
            view2131231029.setOnClickListener(null);
            view2131231029 = null;
            view2131231028.setOnClickListener(null);
            view2131231028 = null;
            view2131231027.setOnClickListener(null);
            view2131231027 = null;
        }
    }
}
