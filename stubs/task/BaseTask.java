package task;

import query.SignalEvent;

/**
 * Stand-in for the ads SDK's query-info callback (outside code): told the generated signal
 * (onSuccess) or why there is none (onFailure). Only the members the project's callbacks override.
 */
public abstract class BaseTask {
    public void onFailure(String reason) {
    }

    public void onSuccess(SignalEvent signalEvent) {
    }

    public void onResult(Object tag) {
    }

    public void onError(adload.LoadError error) {
    }
}
