package util.supplier;

/**
 * A Supplier which holds a constant value.
 *
 * @param <T> the type of the input value
 */
public final class ConstantSupplier<T> implements Supplier<T> {
    public final T value;

    public ConstantSupplier(final T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        // Returns the same instance on every call. A null value is stored and returned as given.
        return value;
    }
}
