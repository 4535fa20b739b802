/*
 * Runs a submit from the search box: when the keyboard's search action fires, the listener calls
 * submitUrl on the WebSearchFragment it was built with.
 */
package app.web.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.fragment.web.WebSearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final WebSearchFragment searchFragment;

    public SearchEditorActionListener(WebSearchFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = WebSearchFragment.DEFAULT_POSITION;
        WebSearchFragment fragment = this.searchFragment;
        // 3 = EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            fragment.submitUrl();
        } else {
            fragment.getClass();
        }
        // Returning false even after submitting leaves the action unconsumed, so the editor's
        // default handling still runs.
        return false;
    }

}
