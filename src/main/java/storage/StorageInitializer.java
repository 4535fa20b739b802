/*
 * Keeps a context and, when init is called, builds Hawk storage with NoEncryption, so values are
 * stored unencrypted.
 */
package storage;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

/** Sets up the app's key-value storage (Hawk, kept in the "Hawk2" preferences). */
public final class StorageInitializer {
    private final Context context;

    public StorageInitializer(Context context) {
        this.context = context;
    }

    public void init() {
        // This must run before any other Hawk call reads or writes.
        Hawk.init(context).setEncryption(new NoEncryption()).build();
    }
}
