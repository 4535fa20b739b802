// Stand-in for Google's measurement remote-config message (obfuscated o0O00). The config server
// is not rebuilt, so the fetched config is kept as the bytes that came back; nothing reads its
// fields.
package com.google.android.gms.internal.measurement;

public final class o0O00 {
    public final byte[] bytes;

    public o0O00(byte[] bytes) {
        this.bytes = bytes;
    }
}
