// Stand-in for Google's lite-protobuf repeated-field list type (obfuscated); only used as a type.
package com.google.android.gms.internal.measurement;

public interface oOO00 {
}
