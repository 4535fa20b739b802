/*
 * Base for components tied to a MeasurementCore: construction raises the core's activeSessions
 * count, and the five MeasurementComponent accessors all forward to the core. Subclasses supply
 * onInitialize, and checkInitialized throws until initialization has been recorded.
 */
package app.measurement;

import adformat.AdFormat;
import android.content.Context;
import clock.ClockSource;

public abstract class InitializableTask implements MeasurementComponent {
   public final Object wrapped;
   public boolean initialized;

   public InitializableTask(MeasurementCore core) {
      this.wrapped = core;
      ((MeasurementCore)this.wrapped).activeSessions++;
   }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * initialized is set, and the core's pending-task count raised, only when onInitialize returns
     * false. A true return leaves the task uninitialized, so initialize may be called again.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            ((MeasurementCore) this.wrapped).incrementPendingTasks();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();

    @Override
    public ClockSource getTaskRunner() {
        return ((MeasurementCore) wrapped).getTaskRunner();
    }

    @Override
    public AdFormat getExecutors() {
        return ((MeasurementCore) wrapped).getExecutors();
    }

    @Override
    public Context getContext() {
        return ((MeasurementCore) wrapped).getContext();
    }

    @Override
    public Logger getLogger() {
        return ((MeasurementCore) wrapped).getLogger();
    }

    @Override
    public ActionRecord getThreadChecker() {
        return ((MeasurementCore) wrapped).getThreadChecker();
    }
}
