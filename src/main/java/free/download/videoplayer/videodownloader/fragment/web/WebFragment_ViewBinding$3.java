/*
 * Holds a WebFragment and hands each click it receives to that fragment's clickView with the
 * clicked view; WebFragment_ViewBinding registers this instance on the tv_url text view.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
class WebFragment_ViewBinding$3 extends DebouncingOnClickListener {
    public final WebFragment val$fragment;

    public WebFragment_ViewBinding$3(WebFragment fragment) {
        this.val$fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$fragment.clickView(view);
    }
}
