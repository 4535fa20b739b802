/*
 * Base for calls run against a ClientConnection, carrying an int code fixed at construction.
 * Subclasses define completion, failure, runtime-error handling and execution.
 */
package common.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallback {

    public final int code;

    public RemoteCallback(int code) {
        this.code = code;
    }

    public static Status fromRemoteException(RemoteException e) {
        // Remote failures always map to status code 19.
        int code = 19;
        StringBuilder sb = new StringBuilder();
        sb.append(e.getClass().getSimpleName());
        sb.append(": ");
        // String concatenation prints a null message as "null", so a DeadObjectException without a
        // message gives "DeadObjectException: null".
        sb.append(e.getLocalizedMessage());
        Status status = new Status(code, sb.toString(), null, null);
        return status;
    }

    public abstract void complete(PendingResultRegistry pendingResultRegistry, boolean z);

    public abstract void setFailure(Status status);

    public abstract void onRuntimeException(RuntimeException e);

    public abstract void execute(ClientConnection connection) throws DeadObjectException;
}
