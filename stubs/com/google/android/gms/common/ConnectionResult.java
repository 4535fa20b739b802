package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/**
 * Stand-in for Play services' ConnectionResult: why a connection to a Google service failed
 * (error code, optional resolution intent and message).
 */
public final class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.readHeader(parcel);
            int code = 0;
            PendingIntent intent = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        intent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = SafeParcelReader.readString(parcel, header);
                        break;
                    default:
                        // Field 1, the version code that Play services' ConnectionResult reads,
                        // falls to this skip and is dropped.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.finishHeader(parcel, end);
            return new ConnectionResult(code, intent, message);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int OooOo0o;
    public final PendingIntent OooOo;
    public final String OooOoO0;

    public ConnectionResult(int statusCode) {
        this(statusCode, null, null);
    }

    public ConnectionResult(int statusCode, PendingIntent pendingIntent) {
        this(statusCode, pendingIntent, null);
    }

    public ConnectionResult(int statusCode, PendingIntent pendingIntent, String message) {
        this.OooOo0o = statusCode;
        this.OooOo = pendingIntent;
        this.OooOoO0 = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always throws here, while Play services' ConnectionResult writes its code, intent and
        // message to the parcel.
        throw new UnsupportedOperationException("ConnectionResult is only read from a parcel here");
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + OooOo0o + ", message=" + OooOoO0 + "}";
    }
}
