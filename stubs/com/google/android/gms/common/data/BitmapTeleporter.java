// Stand-in for Play services' BitmapTeleporter parcel (outside code, not served), built by
// app.data.BitmapTeleporterCreator; it keeps the fields read from the parcel.
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

/**
 * Not a Parcelable here, unlike Play services' BitmapTeleporter.
 */
public final class BitmapTeleporter {
    public final int versionCode;
    public final ParcelFileDescriptor descriptor;
    public final int type;

    public BitmapTeleporter(int versionCode, ParcelFileDescriptor descriptor, int type) {
        this.versionCode = versionCode;
        this.descriptor = descriptor;
        this.type = type;
    }
}
