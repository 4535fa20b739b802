package remote;

import android.os.IBinder;

/**
 * Base of the creators of remote SDK objects: names the class that makes them in the remote
 * module and wraps the binder that module hands back.
 */
public abstract class CreatorBase {
    public final String className;

    protected CreatorBase(String className) {
        this.className = className;
    }

    public abstract Object fromBinder(IBinder binder);
}
