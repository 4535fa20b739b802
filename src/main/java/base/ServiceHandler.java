/*
 * A plain Handler subclass: messages sent to it run on the given looper's thread and are handed to
 * the callback.
 */
package base;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the given looper whose messages go to the given callback.
 */
public class ServiceHandler extends Handler {
    public ServiceHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
