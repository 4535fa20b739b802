/*
 * Supplies a Constructor on demand; Oooo0_2 treats ClassNotFoundException as a permanent miss and
 * wraps other failures.
 */
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface Oooo000_2 {
    Constructor OooO00o() throws NoSuchMethodException, ClassNotFoundException, InvocationTargetException, IllegalAccessException;
}
