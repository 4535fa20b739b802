package app.core;

import app.results.Result;
import app.results.ResultHandler;

public final class NullCallback implements ResultHandler {
    public static final NullCallback INSTANCE = new NullCallback();

    @Override
    public final void handle(Result task) {
        // Calling getClass() throws a NullPointerException for a null task, before the
        // unconditional throw below.
        task.getClass();
        // Throwing null raises a NullPointerException, so handle never returns normally.
        throw null;
    }
}
