package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the ads SDK's offline ping sender (obfuscated name on0). With no ad server, the
 * buffered pings stay in the database: nothing is sent.
 */
public final class on0 {
    /** The buffer's schema version. */
    public static final int OooOo = 1;

    private on0() {
    }

    public static void OooO0Oo(SQLiteDatabase database, nr record) {
    }
}
