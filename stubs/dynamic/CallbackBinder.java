package dynamic;

import adchoices.AdChoicesInfo;

/**
 * Stand-in for Play services' object wrapper (ObjectWrapper), which hands an object across the
 * ads SDK's binder interfaces: here it only holds the object, and unwrap gives it back.
 */
public final class CallbackBinder<T> implements AdChoicesInfo {
    private final T wrapped;

    public CallbackBinder(T wrapped) {
        this.wrapped = wrapped;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(AdChoicesInfo wrapper) {
        return wrapper instanceof CallbackBinder ? ((CallbackBinder<T>) wrapper).wrapped : null;
    }
}
