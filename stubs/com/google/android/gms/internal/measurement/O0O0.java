// Stand-in for Google's lite-protobuf message schema description (obfuscated): the default message,
// its encoded field info and the objects that info names, kept as given.
package com.google.android.gms.internal.measurement;

public final class O0O0 {
    public final o0OoOO defaultInstance;
    public final String info;
    public final Object[] objects;

    public O0O0(o0OoOO defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
