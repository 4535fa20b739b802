/*
 * Lets subclasses supply execute, so any executor or thread can run them as plain Runnables.
 */
package ads.core;

/** Work the ads runtime runs off the main thread; BlurBackgroundTask is one. */
public abstract class BackgroundTask implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
