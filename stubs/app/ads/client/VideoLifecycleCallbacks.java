package app.ads.client;

import android.os.IInterface;

/** Stand-in for the ads SDK's video lifecycle callbacks interface; no video ads play here. */
public interface VideoLifecycleCallbacks extends IInterface {
}
