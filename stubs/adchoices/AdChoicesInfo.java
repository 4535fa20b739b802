package adchoices;

/**
 * Stand-in for the ads SDK's object wrapper handed across its binder interfaces (and the native
 * ad's AdChoices info); nothing is wrapped here.
 */
public interface AdChoicesInfo {

    /** Turns a binder back into the wrapper it carries: the local one, or a remote one. */
    final class BinderInterfaceHelper {
        public static AdChoicesInfo asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A non-local binder gives an empty object that holds no reference to the binder,
            // unlike a binder proxy that forwards calls.
            return local instanceof AdChoicesInfo ? (AdChoicesInfo) local : new AdChoicesInfo() {
            };
        }

        /** Same as asInterface (ClientApiStub's name for it). */
        public static AdChoicesInfo fromBinder(android.os.IBinder binder) {
            return asInterface(binder);
        }
    }
}
