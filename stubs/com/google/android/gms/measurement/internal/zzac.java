// Stand-in for Google's measurement conditional user property (obfuscated zzac): a user
// property set once its trigger event is logged, with the events to log on trigger, timeout and
// expiry. Only the members the project's measurement code calls.
package com.google.android.gms.measurement.internal;

public final class zzac {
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
}
