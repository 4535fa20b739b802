// Stand-in for the transport runtime's TransportContext (renamed outside code): the backend a
// batch of events goes to, handed through app.tasks' store and scheduler calls.
package app.executor;

public final class RetryPolicy {
    public final String backendName;

    public RetryPolicy(String backendName) {
        this.backendName = backendName;
    }
}
