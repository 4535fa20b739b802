/*
 * A message type with one shared default instance, zza, which oO registers when the class loads.
 * OooOOOo returns the object for a numeric operation code, and OooOOo returns the zze string,
 * which starts out empty.
 */
package com.google.android.gms.internal.measurement;

public final class o0O000O extends oO implements oOOO0OOO {
    private static final o0O000O zza = new o0O000O();
    private int zzd;
    private String zze = "";
    private oOO00 zzf = O0000000.OooOoO0;
    private boolean zzg;

    static {
        // Registration runs once, when the class loads, so zza is recorded with oO before any
        // OooOOo0 call can hand it out.
        oO.OooOOO0(o0O000O.class, zza);
    }

    public static o0O000O OooOOo0() {
        return zza;
    }

    // Returns the object requested by the given operation code
    @Override
    public final Object OooOOOo(int i) {
        // Codes are shifted down by one. Code 1 gives byte 1, code 3 gives an O0O0 built from zza
        // and the field array, code 4 a new instance, code 5 a new o0O000 builder, and code 6 zza
        // itself. Any other code, such as 2, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", o0O00O0o.class, ""};
                o0O000O configMessage = zza;
                return new O0O0(configMessage, "", objArr);
            case 3:
                return new o0O000O();
            case 4:
                return new o0O000();
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final String OooOOo() {
        return this.zze;
    }
}
