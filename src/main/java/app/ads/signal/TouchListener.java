/*
 * Forwards each touch on the view to the owner's loader when one is set, and returns false so the
 * touch is not consumed and the view's own handling still runs.
 */
package app.ads.signal;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.l1;

public final class TouchListener implements View.OnTouchListener {

    public final SearchAdView owner;

    public TouchListener(SearchAdView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        l1 loader = owner.loader;
        if (loader != null) {
            loader.OooO0O0.OooO0o(event);
        }
        return false;
    }
}
