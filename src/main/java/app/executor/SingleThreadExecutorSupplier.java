/*
 * Each get call returns a new single-thread LoggingExecutor, and InstanceHolder creates one shared
 * supplier when it is first accessed.
 */
package app.executor;

import java.util.concurrent.Executors;

import util.supplier.Supplier;

public final class SingleThreadExecutorSupplier implements Supplier {
    @Override
    public final Object get() {
        return new LoggingExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class InstanceHolder {
        public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();
    }
}
