package app.ads.client;

import android.os.IInterface;

/**
 * The binder interface of a full-screen content callback; FullScreenContentCallbackStub serves it.
 */
public interface IFullScreenContentCallback extends IInterface {
}
