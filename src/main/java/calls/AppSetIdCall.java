/*
 * One class with two roles picked by the constructor. As a RemoteCall it writes a request parcel
 * and sends it one-way to the app-set service, whose reply completes the given source through the
 * binder it carries. As a Continuation it swaps a failed task for the id kept on the device.
 * Exactly one of manager and client is set, so each role works only with its own constructor.
 */
package calls;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zza;

import appset.AppSetBinder;
import appset.AppSetClient;
import appset.AppSetClient2;
import appset.AppSetManager;
import appset.AppSetTaskHolder;
import common.api.RemoteCall;
import common.api.internal.Api;
import common.api.internal.ApiException;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * The app-set id calls. Built on the Play services client it asks the connected service for the
 * id; built on the manager it continues the client's task, falling back to the id kept on this
 * device when Play services can't be reached (status 17).
 */
public final class AppSetIdCall implements RemoteCall, Continuation {
    public final AppSetManager manager;
    public final AppSetClient2 client;

    public AppSetIdCall(AppSetManager manager) {
        this.manager = manager;
        this.client = null;
    }

    public AppSetIdCall(AppSetClient2 client) {
        this.manager = null;
        this.client = client;
    }

    @Override
    public final void invoke(Api.Client apiClient, TaskCompletionSource source) throws RemoteException {
        // The client handed in must be the app-set client; its service wraps the binder and its
        // interface descriptor.
        AppSetBinder service = (AppSetBinder) ((AppSetClient) apiClient).getService();
        Parcel data = Parcel.obtain();
        try {
            // Standard AIDL layout: the interface token, then 1 to mark a non-null parcelable,
            // then the parcelable itself, then the callback binder; the service reads them in this
            // order.
            data.writeInterfaceToken(service.descriptor);
            data.writeInt(1);
            new zza(null, client.context.getPackageName()).writeToParcel(data, 0);
            // The binder carries source so the service's reply can complete the task; no reply
            // parcel is read because the transaction is one-way.
            data.writeStrongBinder(new AppSetTaskHolder(source));
            service.binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // In finally, so the parcel goes back to the pool even if transact throws.
            data.recycle();
        }
    }

    @Override
    public final Object then(Task task) {
        // Status 17 is the one ClientConnection gives every queued call when the connection fails;
        // success and any other failure pass through unchanged.
        if (!task.isSuccessful() && task.getException() instanceof ApiException
                && ((ApiException) task.getException()).status.OooOo0O == 17) {
            // Returns the local store's task, so the result is a task on both paths.
            return manager.storage.getAppSetIdInfo();
        }
        return task;
    }
}
