/*
 * Tracks a debug link as one flag and one ad unit id, both guarded by a single lock. link and
 * unlink set that state, and checkLink only reports it back. showToast is a separate static helper
 * that can run on any thread.
 */
package ads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Whether this device is linked for debug signals (ModuleRegistry.touchHandler). There is no debug
 * server to ask here, so checking a link keeps the state that link and unlink last set.
 */
public final class TouchListenerFactory {
    public final Object lock = new Object();
    public boolean linked;
    public String linkedAdUnitId;

    public boolean isLinked() {
        synchronized (lock) {
            return linked;
        }
    }

    /**
     * The context, address and ad unit are ignored, so the answer is the same for every ad unit.
     */
    public boolean checkLink(Context context, String remoteAddress, String adUnitId) {
        return isLinked();
    }

    /**
     * The token and address are not kept; a second link replaces the stored ad unit id.
     */
    public void link(Context context, String adUnitId, String token, String remoteAddress) {
        synchronized (lock) {
            linked = true;
            linkedAdUnitId = adUnitId;
        }
    }

    /**
     * Clears the link whichever ad unit is passed, even one that was never linked.
     */
    public void unlink(Context context, String remoteAddress, String adUnitId) {
        synchronized (lock) {
            linked = false;
            linkedAdUnitId = null;
        }
    }

    /** Shows the message on the main thread, long when asked. */
    public static void showToast(Context context, String message, boolean longDuration, boolean onMainThread) {
        Runnable show = () -> Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        // The show is posted only when onMainThread is set and the caller is off the main thread;
        // in every other case it runs on the calling thread.
        if (onMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(show);
        } else {
            show.run();
        }
    }
}
