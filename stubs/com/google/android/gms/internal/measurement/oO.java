// Stand-in for the base of Google's lite-protobuf generated messages (obfuscated): a message is a
// plain Java object (see o0OoOO); OooOOO0 registers a message class's default instance, and
// OooOOOo is the generated per-message method the class answers by operation code.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public abstract class oO extends o0OoOO {
    private static final ConcurrentHashMap<Class<?>, oO> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void OooOOO0(Class<?> messageClass, oO defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    public abstract Object OooOOOo(int operation);
}
