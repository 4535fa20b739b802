// Stand-in for Google's lite-protobuf "message or builder" marker interface (obfuscated).
package com.google.android.gms.internal.measurement;

public interface oOOO0OOO {
}
