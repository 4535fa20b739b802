/*
 * For each entry of the results map, records a dropped-event count in the repository's metrics
 * store under reason INVALID_PAYLOD, keyed by the map key; call returns null.
 */
package app.tasks;

import java.util.HashMap;
import java.util.Map;

import health.DroppedEvent;
import runner.TaskRunner;

public final class PayloadReportTask implements TaskRunner.TaskCallback {

    public final ServiceHandler repository;
    public final Map<String, Integer> results;

    public PayloadReportTask(ServiceHandler repository, HashMap<String, Integer> results) {
        this.repository = repository;
        this.results = results;
    }

    @Override
    public Object call() {
        repository.getClass();
        // An empty map records nothing. Each Integer count is widened to long.
        for (Map.Entry<String, Integer> result : results.entrySet()) {
            repository.metricsStore.recordDropped(result.getValue().longValue(), DroppedEvent.Reason.INVALID_PAYLOD, result.getKey());
        }
        return null;
    }
}
