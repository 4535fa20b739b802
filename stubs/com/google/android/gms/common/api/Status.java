package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' Status (the outcome of a Google API call): a status code, a message,
 * an optional resolution and connection result. Its parcel reader is the project's StatusCreator.
 */
public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new common.api.internal.StatusCreator();

    public final int OooOo0O;
    public final String OooOo0o;
    public final PendingIntent OooOo;
    public final ConnectionResult OooOoO0_2;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.OooOo0O = statusCode;
        this.OooOo0o = statusMessage;
        this.OooOo = pendingIntent;
        this.OooOoO0_2 = connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always throws here, while Play services' Status writes its code, message, intent and
        // connection result.
        throw new UnsupportedOperationException("Status is only read from a parcel here");
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + OooOo0O + ", message=" + OooOo0o + "}";
    }
}
