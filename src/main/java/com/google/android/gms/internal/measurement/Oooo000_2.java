/*
 * Holds an object value as a HashMap from string keys to o0OoOo0_2 values, read and written
 * through o00Ooo and Ooooo0o. Its fixed conversions are the string "[object Object]", the number
 * NaN and the boolean true. Calling a named function answers "toString" locally and hands every
 * other name to OooOO0o.o000oOoO_2. OooO makes a copy with a new map of its own, so keys added to
 * or removed from either object later do not show up in the other.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Oooo000_2 implements o0OoOo0_2, OooOo_2 {
    public final HashMap OooOo0O = new HashMap();

    @Override
    public final o0OoOo0_2 OooO() {
        // A fresh map means only the values are ever shared between the two objects, never the key
        // set.
        Oooo000_2 jsObject = new Oooo000_2();
        for (Map.Entry entry : (Set<Map.Entry>) this.OooOo0O.entrySet()) {
            // Entries of the OooOo_2 kind are shared, all others are copied
            if (entry.getValue() instanceof OooOo_2) {
                jsObject.OooOo0O.put((String) entry.getKey(), (o0OoOo0_2) entry.getValue());
            } else {
                jsObject.OooOo0O.put((String) entry.getKey(), ((o0OoOo0_2) entry.getValue()).OooO());
            }
        }
        return jsObject;
    }

    @Override
    public final String OooO0o() {
        return "[object Object]";
    }

    @Override
    public final Double OooO0oO() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean OooO0oo() {
        return Boolean.TRUE;
    }

    @Override
    public o0OoOo0_2 OooOO0O(String str, o0O0o0 scope, ArrayList arrayList) {
        // Only this one name is handled here; every other name goes to the shared helper, wrapped
        // in oo000o_2 and passed with the scope and argument list.
        if ("toString".equals(str)) {
            return new oo000o_2(toString());
        }
        return OooOO0o.o000oOoO_2.OooO0oo(this, new oo000o_2(str), scope, arrayList);
    }

    @Override
    public final Iterator OooOOO0() {
        // Iterates keys in HashMap order, which is unspecified, so callers get no insertion order.
        return new OooOo00_2(this.OooOo0O.keySet().iterator());
    }

    @Override
    public final boolean Ooooo00(String str) {
        return this.OooOo0O.containsKey(str);
    }

    @Override
    public final void Ooooo0o(String str, o0OoOo0_2 jsValue) {
        // A null value removes the key
        if (jsValue == null) {
            this.OooOo0O.remove(str);
        } else {
            this.OooOo0O.put(str, jsValue);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Oooo000_2)) {
            return false;
        }
        // Two objects are equal when their maps hold equal entries, which is also why hashCode
        // below hashes the same map.
        return this.OooOo0O.equals(((Oooo000_2) obj).OooOo0O);
    }

    @Override
    public final int hashCode() {
        return this.OooOo0O.hashCode();
    }

    @Override
    public final o0OoOo0_2 o00Ooo(String str) {
        // A missing key yields the shared OooO0oo constant rather than null, so callers can chain
        // calls without null checks.
        return this.OooOo0O.containsKey(str) ? (o0OoOo0_2) this.OooOo0O.get(str) : o0OoOo0_2.OooO0oo;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        // An empty map yields "{}" directly and skips the separator trimming.
        if (!this.OooOo0O.isEmpty()) {
            for (Object obj : this.OooOo0O.keySet()) {
                sb.append(String.format("", obj, this.OooOo0O.get(obj)));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }
}
