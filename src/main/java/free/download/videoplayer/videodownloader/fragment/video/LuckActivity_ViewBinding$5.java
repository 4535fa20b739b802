/*
 * Click listener for the view kept as viewDialogClose. Each debounced click is passed to
 * LuckActivity.onClickView along with the clicked view.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LuckActivity_ViewBinding$5 extends DebouncingOnClickListener {
    public final LuckActivity activity;

    public LuckActivity_ViewBinding$5(LuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickView(view);
    }
}
