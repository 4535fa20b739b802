/*
 * Loads a class by name with the context's class loader, creates it through its no-argument
 * constructor, casts it to IBinder and passes it to the subclass's fromBinder.
 */
package remote;

import android.content.Context;
import android.os.IBinder;

/**
 * Base of the creators of remote SDK objects: names the class that makes them in the ads module
 * and wraps the binder that class hands back.
 */
public abstract class CreatorBase {
    public final String className;

    protected CreatorBase(String className) {
        this.className = className;
    }

    public abstract Object fromBinder(IBinder binder);

    /** The module's creator, or null when the app holds no such class. */
    protected final Object getRemoteCreator(Context context) {
        try {
            return fromBinder((IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
