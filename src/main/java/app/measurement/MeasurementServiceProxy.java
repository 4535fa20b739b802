/*
 * Binder client proxy for the interface named in the constructor. Each method takes a request
 * Parcel from OooOOoo(), writes its arguments in a fixed order and sends it with its own numeric
 * code. Calls that return nothing go through o0000O0. Calls with a result go through o00oO0o, copy
 * the reply Parcel into a list, string or byte array, then recycle it. Object arguments are
 * written by o0000oo_2.OooO0OO, while strings, ints and longs use Parcel directly. The only state
 * is what the superclass keeps from the constructor.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends com.google.android.gms.internal.measurement.o0000_2 implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void registerClient(zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        // No reply is read back for this code, so nothing is returned to the caller.
        o0000O0(data, 6);
    }

    @Override
    public final void sendEventBundle(Bundle bundle, zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, bundle);
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        // The bundle goes first, then the metadata; the receiving side reads fields in write
        // order, so swapping them would misparse the request.
        o0000O0(data, 19);
    }

    @Override
    public final List getUserProperties(String appId, String origin, String name, boolean includeAll) throws RemoteException {
        Parcel data = OooOOoo();
        // The first argument is not sent; null is written in its place.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.o0000oo_2.OooO00o;
        // The boolean travels as an int: 1 for true, 0 for false.
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = o00oO0o(data, 15);
        // createTypedArrayList rebuilds each element with zzlk.CREATOR, and returns null rather
        // than an empty list if the reply holds a negative count.
        ArrayList result = reply.createTypedArrayList(zzlk.CREATOR);
        // The reply is recycled only after its contents are copied out; it must not be read after
        // this.
        reply.recycle();
        return result;
    }

    @Override
    public final String getAppInstanceId(zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        Parcel reply = o00oO0o(data, 11);
        // readString can yield null if the service wrote a null string.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void logEvent(zzau event, zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, event);
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        o0000O0(data, 1);
    }

    @Override
    public final List getConditionalUserProperties(String appId, String origin, String name) throws RemoteException {
        Parcel data = OooOOoo();
        // The first argument is not sent; null is written in its place.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = o00oO0o(data, 17);
        // Each element is rebuilt with zzac.CREATOR; a negative count in the reply gives null.
        ArrayList result = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void resetData(zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        o0000O0(data, 4);
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String origin, String name, zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        data.writeString(origin);
        data.writeString(name);
        // Here the metadata object follows the two strings, so no app id string is sent at all.
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        Parcel reply = o00oO0o(data, 16);
        ArrayList result = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserPropertiesForApp(String origin, String name, boolean includeAll, zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.o0000oo_2.OooO00o;
        data.writeInt(includeAll ? 1 : 0);
        // The metadata goes last, after the int flag, which differs from the order
        // getUserProperties uses.
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        Parcel reply = o00oO0o(data, 14);
        ArrayList result = reply.createTypedArrayList(zzlk.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void sendTimedEvent(long timestamp, String key, String value, String appId) throws RemoteException {
        Parcel data = OooOOoo();
        // A long followed by three strings, with no object argument and no reply.
        data.writeLong(timestamp);
        data.writeString(key);
        data.writeString(value);
        data.writeString(appId);
        o0000O0(data, 10);
    }

    @Override
    public final void setSessionTimeout(zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        o0000O0(data, 20);
    }

    @Override
    public final void endSession(zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        o0000O0(data, 18);
    }

    @Override
    public final void setConditionalUserPropertyForApp(zzac property, zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, property);
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        o0000O0(data, 12);
    }

    @Override
    public final byte[] performAction(zzau event, String appId) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, event);
        // The app id is sent as a plain string after the event, rather than as a metadata object.
        data.writeString(appId);
        Parcel reply = o00oO0o(data, 9);
        // createByteArray returns null if the service wrote a null array.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void setUserPropertyValue(zzlk property, zzq metadata) throws RemoteException {
        Parcel data = OooOOoo();
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, property);
        com.google.android.gms.internal.measurement.o0000oo_2.OooO0OO(data, metadata);
        // The property is written before the metadata, the same order
        // setConditionalUserPropertyForApp uses.
        o0000O0(data, 2);
    }
}
