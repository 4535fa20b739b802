/*
 * Extends Future with a method that takes a listener and the Executor to run it on.
 */
package app.executor2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutingFuture<V> extends Future<V> {
    void execute(Runnable listener, Executor exec);
}
