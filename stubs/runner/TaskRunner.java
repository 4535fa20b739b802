// Stand-in for the transport runtime's synchronization guard (renamed outside code); app.tasks'
// upload steps are its critical-section callbacks.
package runner;

public interface TaskRunner {
    interface TaskCallback {
        Object call();
    }
}
