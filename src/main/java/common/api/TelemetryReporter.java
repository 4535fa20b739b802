/*
 * Turns a finished task into a telemetry record and sends it to the host handler as message 18. A
 * record is built only if host telemetry is enabled, the root configuration is missing or has its
 * OooOo0o flag set, a ClientConnection exists for apiKey, and that connection's client is a
 * BaseClient. Batching settings come from the root configuration and are narrowed by the
 * per-connection configuration that getTelemetryConfiguration filters for clientId. The task
 * outcome is reduced to a status code and a connection result code. Timing is reported only when
 * durationMillis is positive and the configuration allows it.
 */
package common.api;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;

import app.internal.BaseClient;
import app.internal.RootTelemetryManager;
import common.api.internal.Api;
import common.api.internal.ApiException;
import tasks.OnCompleteListener;
import tasks.Task;

public final class TelemetryReporter implements OnCompleteListener {

    public final int clientId;
    public final ClientHost client;
    public final ApiKey apiKey;
    public final long durationMillis;
    public final long startElapsedRealtime;

    public TelemetryReporter(ClientHost client, int clientId, ApiKey ApiKey, long durationMillis, long startElapsedRealtime) {
        this.client = client;
        this.clientId = clientId;
        this.apiKey = ApiKey;
        this.durationMillis = durationMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }

    // An allow list, when present, must contain the method; otherwise an ignore list must not contain it.
    public static ConnectionTelemetryConfiguration getTelemetryConfiguration(ClientConnection clientConnection, BaseClient baseGmsClient, int i) {
        // Remains null unless every check below passes.
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        zzk connectionInfo = baseGmsClient.connectionInfo;
        // Without connectionInfo there is no per-connection configuration, and the method returns
        // null.
        ConnectionTelemetryConfiguration telemetryConfiguration = connectionInfo == null ? null : connectionInfo.OooOoO0_2;
        // A configuration whose OooOo0o flag is false is treated as absent.
        if (telemetryConfiguration != null && telemetryConfiguration.OooOo0o) {
            int[] allowedMethods = telemetryConfiguration.OooOoO0_2;
            boolean containsConfigurationMethod = false;
            // Example: with an allow list of {3, 7}, method 7 passes and method 5 returns null.
            // The ignore list is consulted only when there is no allow list.
            if (allowedMethods != null) {
                int length = allowedMethods.length;
                int i3 = 0;
                while (true) {
                    if (i3 >= length) {
                        break;
                    } else if (allowedMethods[i3] == i) {
                        containsConfigurationMethod = true;
                        break;
                    } else {
                        i3++;
                    }
                }
                if (!containsConfigurationMethod) {
                    return null;
                }
            } else {
                int[] ignoredMethods = telemetryConfiguration.OooOoOO;
                if (ignoredMethods != null) {
                    int length3 = ignoredMethods.length;
                    int i5 = 0;
                    while (true) {
                        if (i5 >= length3) {
                            break;
                        } else if (ignoredMethods[i5] == i) {
                            containsConfigurationMethod = true;
                            break;
                        } else {
                            i5++;
                        }
                    }
                    // Example: with an ignore list of {5}, method 5 returns null.
                    if (containsConfigurationMethod) {
                        return null;
                    }
                }
            }
            // Caps invocations per connection. With invocationCount 100 and OooOoO 100, the result
            // is null, because the count must be strictly below the limit.
            if (clientConnection.invocationCount < telemetryConfiguration.OooOoO) {
                connectionTelemetryConfiguration = telemetryConfiguration;
            }
            return connectionTelemetryConfiguration;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        ClientHost host = client;
        // Each failed guard in this chain ends the method without sending anything.
        if (host.isTelemetryEnabled()) {
            RootTelemetryConfiguration rootTelemetryConfig = RootTelemetryManager.getInstance().config;
            if (rootTelemetryConfig == null || rootTelemetryConfig.OooOo0o) {
                ClientConnection clientConnection = (ClientConnection) host.connections.get(apiKey);
                if (clientConnection != null) {
                    Api.Client anyClient = clientConnection.client;
                    // Clients other than BaseClient produce no telemetry.
                    if (!(anyClient instanceof BaseClient)) {
                        return;
                    }

                    BaseClient baseGmsClient = (BaseClient) anyClient;
                    long j = durationMillis;

                    // Timing needs a positive duration to start with; the root flag OooOo can then
                    // switch it off.
                    boolean reportTiming = j > 0L;
                    int serviceId = baseGmsClient.serviceId;
                    int batchPeriodMillis;
                    int samplingRate;
                    int maxMethodInvocationsInBatch;
                    if (rootTelemetryConfig != null) {
                        reportTiming &= rootTelemetryConfig.OooOo;
                        boolean hasConnectionInfo = baseGmsClient.connectionInfo != null;
                        batchPeriodMillis = rootTelemetryConfig.OooOoO0_2;
                        samplingRate = rootTelemetryConfig.OooOo0O;
                        // The per-connection configuration is used only once connectionInfo exists
                        // and the client is not connecting. A null result means this call is
                        // filtered out, and no record is sent.
                        if (hasConnectionInfo && !baseGmsClient.isConnecting()) {
                            ConnectionTelemetryConfiguration telemetryConfiguration = getTelemetryConfiguration(clientConnection, baseGmsClient, clientId);
                            if (telemetryConfiguration == null) {
                                return;
                            }
                            // Here the connection's flag replaces the root-derived decision
                            // instead of being combined with it.
                            reportTiming = telemetryConfiguration.OooOo && j > 0L;
                            maxMethodInvocationsInBatch = telemetryConfiguration.OooOoO;
                        } else {
                            // While connecting, or without connectionInfo, the batch size comes
                            // from the root configuration.
                            maxMethodInvocationsInBatch = rootTelemetryConfig.OooOoO;
                        }
                    } else {
                        // Defaults used when no root configuration exists: a 5000 ms batch period,
                        // 100 invocations per batch and sampling rate 0.
                        batchPeriodMillis = 5000;
                        maxMethodInvocationsInBatch = 100;
                        samplingRate = 0;
                    }
                    int statusCode;
                    int connectionResultCode;
                    // Outcome codes: success gives 0/0 and cancellation gives 100/-1. An
                    // ApiException gives its status code plus the connection result's code, or -1
                    // if there is none. Any other exception gives 101/-1.
                    if (task.isSuccessful()) {
                        statusCode = 0;
                        connectionResultCode = 0;
                    } else if (task.isCanceled()) {
                        statusCode = 100;
                        connectionResultCode = -1;
                    } else {
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            Status status = ((ApiException) exception).status;
                            statusCode = status.OooOo0O;
                            ConnectionResult connectionResult = status.OooOoO0_2;
                            if (connectionResult != null) {
                                connectionResultCode = connectionResult.OooOo0o;
                            } else {
                                connectionResultCode = -1;
                            }
                        } else {
                            statusCode = 101;
                            connectionResultCode = -1;
                        }
                    }
                    int latencyMillis;
                    long endTimeMillis;
                    if (reportTiming) {
                        endTimeMillis = System.currentTimeMillis();
                        // Latency is measured against the monotonic clock: a start of 10000 ms and
                        // a current value of 10250 ms give 250. The int cast truncates very long
                        // spans.
                        latencyMillis = (int) (SystemClock.elapsedRealtime() - startElapsedRealtime);
                    } else {
                        // With timing disabled, duration and end time are zeroed and latency is
                        // set to -1.
                        j = 0L;
                        endTimeMillis = 0L;
                        latencyMillis = -1;
                    }
                    MethodInvocation methodInvocation = new MethodInvocation(clientId, statusCode, connectionResultCode, j, endTimeMillis, null, null, serviceId, latencyMillis);
                    TelemetryRecord record = new TelemetryRecord(methodInvocation, samplingRate, batchPeriodMillis, maxMethodInvocationsInBatch);
                    Handler handler = host.handler;
                    // The host handler processes message 18 on its own thread.
                    handler.sendMessage(handler.obtainMessage(18, record));
                }
            }
        }
    }
}
