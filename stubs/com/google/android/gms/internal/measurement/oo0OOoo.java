// Stand-in for Google's event-parameter message of the measurement batch model (obfuscated):
// a name and one value (string, long, double or float), plus nested items (bundles of params).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads each value back from the inherited fields map by its key; OooOOo0 and OooOOo give 0 when
 * their key is absent, and OooOoOO puts the string value straight into that map.
 */
public final class oo0OOoo extends o0OoOO {
    private static final oo0OOoo DEFAULT = new oo0OOoo();
    public ArrayList<oo0OOoo> items = new ArrayList<>();

    public static o0O0OOOo OooOo0() {
        return new o0O0OOOo(DEFAULT);
    }

    public static void OooOoOO(oo0OOoo param, String value) {
        param.fields.put("string_value", value);
    }

    public final String OooOo0o() {
        return str("name");
    }

    public final String OooOo() {
        return str("string_value");
    }

    public final long OooOo00() {
        return num("int_value");
    }

    public final double OooOOo0() {
        Object value = fields.get("double_value");
        return value == null ? 0d : ((Number) value).doubleValue();
    }

    public final float OooOOo() {
        Object value = fields.get("float_value");
        return value == null ? 0f : ((Number) value).floatValue();
    }

    public final boolean Oooo0O0() {
        return has("double_value");
    }

    public final boolean Oooo0OO() {
        return has("float_value");
    }

    public final boolean Oooo0o0() {
        return has("int_value");
    }

    public final boolean Oooo0oO() {
        return has("string_value");
    }
}
