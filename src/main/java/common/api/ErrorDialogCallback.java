/*
 * Base lifecycle callback that also reacts to dialog cancellation. Subclasses receive the failed
 * ConnectionResult together with an int.
 */
package common.api;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

// 失败情况接口，获取失败结果和状态码
public abstract class ErrorDialogCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public abstract void onError(ConnectionResult result, int i);
}
