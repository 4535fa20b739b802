package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

/**
 * Stand-in for the ads SDK's dynamite module loader (obfuscated name mr): makes an object of the
 * named class of the ads module. No module is installed here, so a class the app does not hold
 * fails with lr.
 */
public final class mr {
    private final Context context;

    private mr(Context context) {
        this.context = context;
    }

    public static mr OooO00o(Context context) {
        return new mr(context);
    }

    public IBinder OooO0O0(String className) throws lr {
        try {
            return (IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new lr(e);
        }
    }
}
