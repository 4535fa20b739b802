package signin.internal;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    /**
     * Create a new Handler bound to the given Looper.
     */
    public LooperHandler(Looper looper) {
        super(looper);
        Looper mainLooper = Looper.getMainLooper();
    }

    /**
     * Create a new Handler bound to the given Looper.
     */
    public LooperHandler(Looper looper, Handler.Callback callback) {
        // A callback that returns true from handleMessage stops the message reaching this
        // handler's handleMessage.
        super(looper, callback);
        Looper mainLooper = Looper.getMainLooper();
    }
}
