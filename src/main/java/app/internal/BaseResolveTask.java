/*
 * A connection step that, once it completes, turns a stored error code and optional result bundle
 * into a ConnectionResult and hands it to the subclass's onFailure. Subclasses decide through
 * hasResolution whether a zero code still counts as a failure.
 */
package app.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * 依錯誤碼回報連接結果的 {@link PendingRegistration}。
 * 錯誤碼為 0 且 {@link #hasResolution()} 為 false 時以錯誤碼 8 回報失敗；
 * 錯誤碼不為 0 時，以該錯誤碼及 {@code resultBundle} 中的 PendingIntent 回報失敗。
 */
public abstract class BaseResolveTask extends PendingRegistration {
    public final int errorCode;
    public final Bundle resultBundle;
    public final BaseClient client;

    public BaseResolveTask(@NonNull BaseClient client, int errorCode,
                           @Nullable Bundle resultBundle) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.errorCode = errorCode;
        this.resultBundle = resultBundle;
    }

    public abstract boolean hasResolution();

    public abstract void onFailure(ConnectionResult connectionResult);

    @Override
    public final void onSuccess() {
        BaseClient callback = this.client;
        if (errorCode == 0) {
            if (!hasResolution()) {
                // Both failure paths move the client to state 1 before calling onFailure, so the
                // subclass sees the updated state.
                callback.setState(1, null);
                onFailure(new ConnectionResult(8, null));
            }
            // A zero code that has a resolution reports nothing and leaves the client state
            // unchanged.
            return;
        }
        callback.setState(1, null);
        // A null bundle yields a ConnectionResult with no PendingIntent.
        onFailure(new ConnectionResult(errorCode, resultBundle != null ? (PendingIntent) resultBundle.getParcelable("pendingIntent") : null));
    }

    @Override
    public final void onFailure() {

    }
}
