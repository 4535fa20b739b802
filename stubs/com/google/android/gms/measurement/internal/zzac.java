// Stand-in for Google's measurement conditional user property (obfuscated zzac): a user
// property set once its trigger event is logged, with the events to log on trigger, timeout and
// expiry. Only the members the project's measurement code calls.
package com.google.android.gms.measurement.internal;

/**
 * Holds a conditional user property in eleven public fields. The copy constructor passes on the
 * same property and event references, so both objects share them. writeToParcel writes the fields
 * under ids 2 to 12 in declaration order, with the boolean as the int 1 or 0.
 */
public final class zzac implements android.os.Parcelable {
    public String OooOo0O;
    public String OooOo0o;
    public zzlk OooOo;
    public long OooOoO0_2;
    public boolean OooOoO;
    public String OooOoOO;
    public final zzau OooOoo0;
    public long OooOoo;
    public zzau OooOooO;
    public final long OooOooo;
    public final zzau Oooo000;

    public zzac(String appId, String origin, zzlk property, long creationTimestamp, boolean active, String triggerEventName,
            zzau timedOutEvent, long triggerTimeout, zzau triggeredEvent, long timeToLive, zzau expiredEvent) {
        this.OooOo0O = appId;
        this.OooOo0o = origin;
        this.OooOo = property;
        this.OooOoO0_2 = creationTimestamp;
        this.OooOoO = active;
        this.OooOoOO = triggerEventName;
        this.OooOoo0 = timedOutEvent;
        this.OooOoo = triggerTimeout;
        this.OooOooO = triggeredEvent;
        this.OooOooo = timeToLive;
        this.Oooo000 = expiredEvent;
    }

    public zzac(zzac other) {
        this(other.OooOo0O, other.OooOo0o, other.OooOo, other.OooOoO0_2, other.OooOoO, other.OooOoOO, other.OooOoo0,
                other.OooOoo, other.OooOooO, other.OooOooo, other.Oooo000);
    }

    public static final android.os.Parcelable.Creator<zzac> CREATOR = new app.measurement.ConditionalUserPropertyCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Field ids as ConditionalUserPropertyCreator reads them. */
    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = parcelwriter.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        parcelwriter.SafeParcelWriter.writeString(parcel, 2, OooOo0O);
        parcelwriter.SafeParcelWriter.writeString(parcel, 3, OooOo0o);
        parcelwriter.SafeParcelWriter.writeParcelable(parcel, 4, OooOo, flags);
        parcelwriter.SafeParcelWriter.writeLong(parcel, 5, OooOoO0_2);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 6, OooOoO ? 1 : 0);
        parcelwriter.SafeParcelWriter.writeString(parcel, 7, OooOoOO);
        parcelwriter.SafeParcelWriter.writeParcelable(parcel, 8, OooOoo0, flags);
        parcelwriter.SafeParcelWriter.writeLong(parcel, 9, OooOoo);
        parcelwriter.SafeParcelWriter.writeParcelable(parcel, 10, OooOooO, flags);
        parcelwriter.SafeParcelWriter.writeLong(parcel, 11, OooOooo);
        parcelwriter.SafeParcelWriter.writeParcelable(parcel, 12, Oooo000, flags);
        parcelwriter.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
