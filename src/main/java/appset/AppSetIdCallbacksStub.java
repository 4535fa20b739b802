/*
 * Receives the app set id result over Binder and settles a task with it. onTransact checks the
 * interface token and handles only call code 1. It reads a nullable Status and a nullable zzc, and
 * copies two fields of the zzc into an AppSetIdInfo. The object must be an AppSetTaskHolder, whose
 * taskSource gets either that info or an ApiException.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

import app.set.parcel.AppSetIdInfo;
import exceptions.ResolvableStatusException;
import common.api.internal.ApiException;
import tasks.TaskCompletionSource;

public class AppSetIdCallbacksStub extends Binder implements IInterface {
    public AppSetIdCallbacksStub() {
        // Registering under the descriptor lets queryLocalInterface in the same process return
        // this object, and it is the token enforceInterface checks below.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last call transaction are handled by Binder itself
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        AppSetIdCallbackBase callback = (AppSetIdCallbackBase) this;
        // Code 1 delivers the status and the app set id
        if (code != 1) {
            return false;
        }

        // Each nullable parcelable is preceded by an int flag, where 0 means null and no object
        // follows. The reads must keep the sender's order.
        Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
        zzc appSetIdData = data.readInt() == 0 ? null : zzc.CREATOR.createFromParcel(data);
        AppSetTaskHolder holder = (AppSetTaskHolder) callback;
        AppSetIdInfo info;
        if (appSetIdData == null) {
            info = null;
        } else {
            info = new AppSetIdInfo(appSetIdData.OooOo0O, appSetIdData.OooOo0o);
        }
        // OooOo0O at zero or below counts as success; for example 0 sets the result to info, which
        // is null if no id data arrived.
        boolean success = status.OooOo0O <= 0;
        final TaskCompletionSource taskSource = holder.taskSource;
        if (success) {
            taskSource.task.setResult(info);
        } else {
            ApiException ae;
            // A non-null OooOo selects ResolvableStatusException instead of a plain ApiException.
            if (status.OooOo != null) {
                ae = new ResolvableStatusException(status);
            } else {
                ae = new ApiException(status);
            }

            taskSource.task.setException(ae);
        }

        return true;
    }
}
