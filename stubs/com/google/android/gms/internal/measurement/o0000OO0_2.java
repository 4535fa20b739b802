// Stand-in for Google's holder of the hidden JobScheduler methods (obfuscated o0000OO0_2):
// JobScheduler.scheduleAsPackage and UserHandle.myUserId, or null where the platform hides them.
package com.google.android.gms.internal.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

public final class o0000OO0_2 {
    public static final Method OooO00o = find(JobScheduler.class, "scheduleAsPackage", JobInfo.class, String.class, int.class, String.class);
    public static final Method OooO0O0 = find(UserHandle.class, "myUserId");

    private static Method find(Class<?> owner, String name, Class<?>... parameters) {
        try {
            return owner.getDeclaredMethod(name, parameters);
        } catch (NoSuchMethodException | RuntimeException e) {
            return null;
        }
    }
}
