// Stand-in for an ads SDK result value (obfuscated); the project's code only passes it on.
package com.google.android.gms.internal.ads;

public class oOO0O0 {
}
