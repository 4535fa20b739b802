package app.measurement;

import ads.wrapper.AdWrapper;

public abstract class InitializableTask extends AdWrapper {
   public boolean initialized;

   /**
    * Each instance increments the core's activeSessions once, at construction.
    */
   public InitializableTask(MeasurementCore core) {
      super(core);
      ((MeasurementCore)this.wrapped).activeSessions++;
   }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * One-shot: a second call after success throws. If onInitialize returns true, the task stays
     * uninitialized and the pending count is untouched, so initialize may be called again.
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

    /**
     * Return false to let initialize mark the task done and increment the core's pending count.
     */
    public abstract boolean onInitialize();
}
