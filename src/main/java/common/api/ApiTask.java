/*
 * Runs a remote call and reports its outcome through a TaskCompletionSource. A failed Status is
 * wrapped in an ApiException, and runtime exceptions are set on the task unchanged.
 */
package common.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.api.internal.ApiException;
import tasks.TaskCompletionSource;

public abstract class ApiTask extends ApiCallBase {

    public final TaskCompletionSource callback;

    public ApiTask(TaskCompletionSource taskCompletionSource) {
        super(4);
        this.callback = taskCompletionSource;
    }

    // 重写父类的获取失败结果的方法
    @Override
    public final void setFailure(Status status) {
        // 获取失败结果
        ApiException exception = new ApiException(status);
        this.callback.setException(exception);
    }

    // 重写运行时异常情况
    @Override
    public final void onRuntimeException(RuntimeException runtimeException) {
        callback.setException(runtimeException);
    }

    @Override
    public final void execute(ClientConnection connection) throws DeadObjectException {
        try {
            // doExecute is the subclass hook that performs the actual call.
            doExecute(connection);
        } catch (DeadObjectException e) {
            // The task fails first, and the exception is then rethrown so the caller still sees
            // that the remote object died.
            setFailure(RemoteCallback.fromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            // Other remote errors only fail the task and are not propagated.
            setFailure(RemoteCallback.fromRemoteException(e2));
        } catch (RuntimeException e3) {
            callback.setException(e3);
        }
    }

    public abstract void doExecute(ClientConnection connection) throws RemoteException;

}
