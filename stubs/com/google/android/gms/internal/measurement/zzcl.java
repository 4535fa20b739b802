// Stand-in for Google's measurement init-parameters parcel (obfuscated zzcl): the values a
// client hands the measurement core when it starts it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzcl {
    public final long OooOo0O;
    public final long OooOo0o;
    public final boolean OooOo;
    public final String OooOoO0_2;
    public final String OooOoO;
    public final String OooOoOO;
    public final Bundle OooOoo0;
    public final String OooOooO;

    public zzcl(long id, long origin, boolean debug, String version, String appId, String instanceId, Bundle extras, String name) {
        this.OooOo0O = id;
        this.OooOo0o = origin;
        this.OooOo = debug;
        this.OooOoO0_2 = version;
        this.OooOoO = appId;
        this.OooOoOO = instanceId;
        this.OooOoo0 = extras;
        this.OooOooO = name;
    }
}
