// Stand-in for Play services' DataHolder parcel (outside code, not served), built by
// app.data.DataHolderCreator, which fills in the column index (OooOo) and the first row of each
// window (OooOoo0); fields keep the obfuscated names that creator uses.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

/**
 * Not a Parcelable and has no row getters here, unlike Play services' DataHolder.
 */
public final class DataHolder {
    public final int versionCode;
    public final String[] OooOo0o;
    public final CursorWindow[] OooOoO0_2;
    public final int statusCode;
    public final Bundle metadata;
    public Bundle OooOo;
    public int[] OooOoo0;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.OooOo0o = columns;
        this.OooOoO0_2 = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }
}
