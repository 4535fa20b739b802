package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's parcel helpers (obfuscated name y3).
 */
public final class y3 {
    /** Reads a parcelable written with a presence flag, or null. */
    public static Parcelable OooO00o(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    /** Checks that a request's arguments were all read. */
    public static void OooO0O0(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a parcelable with a presence flag. */
    public static void OooO0OO(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes a parcelable returned from a call, with a presence flag. */
    public static void OooO0Oo(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    /** Writes an interface's binder, or null. */
    public static void OooO0o0(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes a value's binder when it is an interface over a binder (the stand-ins' wrappers and
     * listeners are plain objects, so they go as null). */
    public static void OooO0o0(Parcel parcel, Object value) {
        OooO0o0(parcel, value instanceof IInterface ? (IInterface) value : null);
    }

    /** Writes a value with a presence flag; the stand-ins' request parcels have no content. */
    public static void OooO0OO(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            OooO0OO(parcel, (Parcelable) value);
        } else {
            parcel.writeInt(value == null ? 0 : 1);
        }
    }
}
