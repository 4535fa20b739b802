/*
 * Holds a WebHistoryFragment and passes each click it receives to that fragment's clickView;
 * WebHistoryFragment_ViewBinding registers it on the iv_end icon, the clear-history button.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
class WebHistoryFragment_ViewBinding$1 extends DebouncingOnClickListener {
    public final WebHistoryFragment val$fragment;

    public WebHistoryFragment_ViewBinding$1(WebHistoryFragment webHistoryFragment) {
        this.val$fragment = webHistoryFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$fragment.clickView(view);
    }
}
