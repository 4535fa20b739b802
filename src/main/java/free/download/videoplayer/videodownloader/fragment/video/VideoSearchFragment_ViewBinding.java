/*
 * Binds VideoSearchFragment's views from an inflated layout and later undoes that binding. The
 * constructor looks up required views by id, stores the recycler view and key field on the
 * fragment, and attaches a forwarding click listener to two more views that it keeps. unbind
 * clears all of these and may be called only once.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class VideoSearchFragment_ViewBinding implements Unbinder {
    public VideoSearchFragment fragment;
    public View view7f080151;
    public View view7f080141;

    public VideoSearchFragment_ViewBinding(VideoSearchFragment fragment, View view) {
        this.fragment = fragment;
        // findRequiredView fails with the quoted field description if the id is not in the layout,
        // and castView checks that the found view has the expected type.
        fragment.recyclerViewVideo = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view_1f0, "field 'recyclerViewVideo'"), R.id.recycler_view_1f0, "field 'recyclerViewVideo'", RecyclerView.class);
        fragment.etKey = Utils.castView(Utils.findRequiredView(view, R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);
        view7f080151 = Utils.findRequiredView(view, R.id.click_view_view_151, "method 'clickView'");
        view7f080151.setOnClickListener(new VideoSearchFragment_ViewBinding$1(fragment));
        view7f080141 = Utils.findRequiredView(view, R.id.click_view_view_141, "method 'clickView'");
        view7f080141.setOnClickListener(new VideoSearchFragment_ViewBinding$2(fragment));
    }

    @Override
    public final void unbind() {
        VideoSearchFragment videoSearchFragment = fragment;
        if (videoSearchFragment != null) {
            fragment = null;
            videoSearchFragment.recyclerViewVideo = null;
            videoSearchFragment.etKey = null;
            view7f080151.setOnClickListener(null);
            view7f080151 = null;
            view7f080141.setOnClickListener(null);
            view7f080141 = null;
            return;
        }
        // Reached on a second unbind, because the first one sets fragment to null before it clears
        // the rest.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
