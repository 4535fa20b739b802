/*
 * Second click listener from the view binding, the same as the first: each debounced click passes
 * its view to the same fragment's clickView, which gets the view and so can tell the two views
 * apart.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class VideoSearchFragment_ViewBinding$2 extends DebouncingOnClickListener {
        public final VideoSearchFragment val$fragment;

        public VideoSearchFragment_ViewBinding$2(VideoSearchFragment videoSearchFragment) {
            this.val$fragment = videoSearchFragment;
        }

        @Override
        public final void doClick(View v) {
            this.val$fragment.clickView(v);
        }
    }
