/*
 * Editor-action handler for VideoSearchFragment's search field that starts a search when the
 * keyboard's search action fires. Every path returns false, so the action is reported as not
 * consumed and the framework keeps its default handling. Any other action code does nothing here.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.fragment.video.VideoSearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final VideoSearchFragment fragment;

    public SearchEditorActionListener(VideoSearchFragment videoSearchFragment) {
        this.fragment = videoSearchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int defaultType = VideoSearchFragment.DEFAULT_TYPE;
        VideoSearchFragment videoSearchFragment = fragment;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            videoSearchFragment.search();
            return false;
        }
        videoSearchFragment.getClass();
        return false;
    }
}
