/*
 * Defines one operation that runs against an Api.Client and reports its outcome through a
 * TaskCompletionSource.
 */
package common.api;

import android.os.RemoteException;

import common.api.internal.Api;
import tasks.TaskCompletionSource;

public interface RemoteCall<T, U> {
    void invoke(Api.Client client, TaskCompletionSource taskCompletionSource)
            throws RemoteException;
}
