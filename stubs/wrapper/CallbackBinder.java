// Stand-in for Play services' object wrapper (ObjectWrapper, renamed outside code) that the binder
// proxies in app.internal send across: a local binder that holds one object.
package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import adchoices.AdChoicesInfo;

public final class CallbackBinder<T> extends Binder implements AdChoicesInfo, IInterface {
    private final T wrapped;

    public CallbackBinder(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(AdChoicesInfo wrapper) {
        // Other wrappers give null, while ObjectWrapper reads their one field by reflection or
        // throws.
        return wrapper instanceof CallbackBinder ? ((CallbackBinder<T>) wrapper).wrapped : null;
    }
}
