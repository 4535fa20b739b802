// Stand-in for one of Google's measurement protobuf message types (obfuscated); only its class is
// named, in another message's schema.
package com.google.android.gms.internal.measurement;

public final class o0O00O0o {
}
