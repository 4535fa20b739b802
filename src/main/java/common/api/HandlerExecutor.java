/*
 * Adapts a LooperHandler to the Executor interface so that each submitted Runnable is posted to
 * that handler's queue rather than run on the calling thread.
 */
package common.api;

import android.os.Handler;

import java.util.concurrent.Executor;

import signin.internal.LooperHandler;

public final class HandlerExecutor implements Executor {
    
    public final Handler handler;
    
    public HandlerExecutor(LooperHandler looperHandler) {
        // The assignment compiles only because LooperHandler is a Handler subtype.
        this.handler = looperHandler;
    }
    
    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
