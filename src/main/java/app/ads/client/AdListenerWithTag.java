/*
 * Bridges AdEventListener events to a BaseTask. A click reports the stored tag through onResult. A
 * rewarded event reports its zze's o000oOoO() result through onError.
 */
package app.ads.client;

import task.BaseTask;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerWithTag extends AdEventListener {
    public final BaseTask listener;
    public final Object tag;

    public AdListenerWithTag(BaseTask listener, Object tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final void onAdClickedWithTag() {
        if (listener != null) {
            var tag = this.tag;
            // A null tag suppresses the click report, even when a listener exists.
            if (tag != null) {
                listener.onResult(tag);
            }
        }
    }

    @Override
    public final void onRewardedWithTag(zze rewarded) {
        if (listener != null) {
            listener.onError(rewarded.o000oOoO());
        }
    }
}
