/*
 * Holds a WebHomeFragment and passes each click it receives to clickView;
 * WebHomeFragment_ViewBinding registers it on the search entry view, click_view_view_181.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
class WebHomeFragment_ViewBinding$1 extends DebouncingOnClickListener {
    public final WebHomeFragment val$fragment;

    public WebHomeFragment_ViewBinding$1(WebHomeFragment webHomeFragment) {
        this.val$fragment = webHomeFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$fragment.clickView(view);
    }
}
