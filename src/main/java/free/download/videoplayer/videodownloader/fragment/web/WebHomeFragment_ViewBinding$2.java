/*
 * Holds a WebHomeFragment and passes each click it receives to clickV instead of clickView;
 * WebHomeFragment_ViewBinding registers it on the help view, click_v_view.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
class WebHomeFragment_ViewBinding$2 extends DebouncingOnClickListener {
    public final WebHomeFragment val$fragment;

    public WebHomeFragment_ViewBinding$2(WebHomeFragment webHomeFragment) {
        this.val$fragment = webHomeFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$fragment.clickV(view);
    }
}
