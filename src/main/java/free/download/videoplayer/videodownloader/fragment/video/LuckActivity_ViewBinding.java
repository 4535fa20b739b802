/*
 * Binds a LuckActivity's views from an inflated layout and later releases them. The constructor
 * looks up each required view by id and assigns four widgets plus watchVideoView into the
 * activity. It then attaches five debounced click listeners ($1 to $5), each of which calls
 * onClickView. The clickable views are kept in fields so that unbind can detach their listeners.
 * unbind works only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LuckActivity_ViewBinding implements Unbinder {
    public LuckActivity target;

    public View viewWatchVideo;

    public View viewAdCancel;

    public View viewAd;

    public View viewClose;

    public View viewDialogClose;

    public LuckActivity_ViewBinding(LuckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with the id, and castView throws if the
        // view is not of the given class. The description string names the field in that error.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_1ee, "field 'recyclerView'"), R.id.recycler_view_1ee, "field 'recyclerView'", RecyclerView.class);
        target.iv_turntable = Utils.castView(Utils.findRequiredView(source, R.id.iv_turntable, "field 'iv_turntable'"), R.id.iv_turntable, "field 'iv_turntable'", ImageView.class);
        target.tvChance = Utils.castView(Utils.findRequiredView(source, R.id.tv_chance, "field 'tvChance'"), R.id.tv_chance, "field 'tvChance'", TextView.class);
        target.tvCoins = Utils.castView(Utils.findRequiredView(source, R.id.tv_coins, "field 'tvCoins'"), R.id.tv_coins, "field 'tvCoins'", TextView.class);
        // This view is both stored in the activity and kept here as viewWatchVideo, because unbind
        // needs it to remove the listener.
        view = Utils.findRequiredView(source, R.id.watch_video_view, "field 'watchVideoView' and method 'onClickView'");
        target.watchVideoView = view;
        viewWatchVideo = view;
        view.setOnClickListener(new LuckActivity_ViewBinding$1(target));
        // These four views have no activity field; they are kept only so unbind can clear their
        // listeners. All five listeners call the same onClickView and pass it the clicked view.
        view = Utils.findRequiredView(source, R.id.on_click_view_view_138, "method 'onClickView'");
        viewAdCancel = view;
        view.setOnClickListener(new LuckActivity_ViewBinding$2(target));
        view = Utils.findRequiredView(source, R.id.on_click_view_view_155, "method 'onClickView'");
        viewAd = view;
        view.setOnClickListener(new LuckActivity_ViewBinding$3(target));
        view = Utils.findRequiredView(source, R.id.on_click_view_view_154, "method 'onClickView'");
        viewClose = view;
        view.setOnClickListener(new LuckActivity_ViewBinding$4(target));
        view = Utils.findRequiredView(source, R.id.on_click_view_view, "method 'onClickView'");
        viewDialogClose = view;
        view.setOnClickListener(new LuckActivity_ViewBinding$5(target));
    }

    @Override
    public void unbind() {
        LuckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else is cleared, so a repeated unbind stops at the
        // check above instead of touching null fields.
        this.target = null;

        target.recyclerView = null;
        target.iv_turntable = null;
        target.tvChance = null;
        target.tvCoins = null;
        target.watchVideoView = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // listeners that point at the activity.
        viewWatchVideo.setOnClickListener(null);
        viewWatchVideo = null;
        viewAdCancel.setOnClickListener(null);
        viewAdCancel = null;
        viewAd.setOnClickListener(null);
        viewAd = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewDialogClose.setOnClickListener(null);
        viewDialogClose = null;
    }
}
