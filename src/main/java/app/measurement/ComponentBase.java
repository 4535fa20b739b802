/*
 * Tracks a one-way initialized flag: initializeComponent sets it once, and every check method
 * throws until then. The thread check and submit go through the core's eventLogger worker, which
 * must itself be initialized first.
 */
package app.measurement;

/**
 * A client-side component that is initialized once by the core and then used from the measurement
 * worker. The checks below are the ones its callers make, under the names they call.
 */
public abstract class ComponentBase extends BaseTracker {
    public boolean initialized;

    public ComponentBase(MeasurementCore core) {
        super(core);
    }

    /** True when the component does its own initialization; none here does. */
    public boolean isEnabled() {
        return isAnalyticsEnabled();
    }

    /**
     * Returns false here, so isEnabled is false unless a subclass overrides one of the two
     * methods.
     */
    public boolean isAnalyticsEnabled() {
        return false;
    }

    public final void initializeComponent() {
        // Once initialized is set, any further call throws.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When isEnabled is false, as it is here, the core's pending-task count is raised and the
        // component is marked ready. A subclass returning true would stay uninitialized and fail
        // every check.
        if (!isEnabled()) {
            ((MeasurementCore) this.wrapped).incrementPendingTasks();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    public final void ensureReady() {
        checkInitialized();
    }

    public final void verifyInitialized() {
        checkInitialized();
    }

    public final void assertInitialized() {
        checkInitialized();
    }

    public final void checkOnWorkerThread() {
        ActionRecord worker = ((MeasurementCore) this.wrapped).eventLogger;
        // The worker's own initialization is verified before it is asked whether the current
        // thread is the worker.
        MeasurementCore.requireInitializedComponent(worker);
        worker.checkOnWorkerThread();
    }

    public final void verifyThread() {
        checkOnWorkerThread();
    }

    public final void assertNotMainThread() {
        checkOnWorkerThread();
    }

    /** Runs the task on the measurement worker after the tasks already queued. */
    public final void submit(Runnable task) {
        ActionRecord worker = ((MeasurementCore) this.wrapped).eventLogger;
        MeasurementCore.requireInitializedComponent(worker);
        // post queues the task behind work already on the worker. runTask is the same call under
        // another name.
        worker.post(task);
    }

    public final void runTask(Runnable task) {
        submit(task);
    }
}
