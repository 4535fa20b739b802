/*
 * Pairs a ConnectionResult with an int error code. A null result is rejected before anything is
 * stored.
 */
package common.api;

import com.google.android.gms.common.ConnectionResult;

import app.internal.Preconditions;

// 用于存放连接结果
public final class ResultHolder {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ResultHolder(ConnectionResult connectionResult, int i) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = i;
    }
}
