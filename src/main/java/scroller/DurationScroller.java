/*
 * Smooth scroller whose scroll time ignores distance: every scroll takes the duration held by the
 * given ScrollDurationManger, read on each calculation.
 */
package scroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.zhpan.bannerview.provider.ScrollDurationManger;

public final class DurationScroller extends LinearSmoothScroller {

    public final ScrollDurationManger durationManager;

    public DurationScroller(final ScrollDurationManger durationManager, final Context context) {
        super(context);
        this.durationManager = durationManager;
    }

    @Override
    public final int calculateTimeForScrolling(final int dx) {
        return this.durationManager.duration;
    }
}
