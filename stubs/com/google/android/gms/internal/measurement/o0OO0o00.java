// Stand-in for Google's user-property message of the measurement batch model (obfuscated):
// name, set time and one value (string, long or double).
package com.google.android.gms.internal.measurement;

public final class o0OO0o00 extends o0OoOO {
    private static final o0OO0o00 DEFAULT = new o0OO0o00();

    public static o0OOooO0 OooOo00() {
        return new o0OOooO0(DEFAULT);
    }

    public static void OooOoO0(o0OO0o00 property, String name) {
        property.fields.put("name", name);
    }

    public static void OooOo(o0OO0o00 property, long setTimestamp) {
        property.fields.put("set_timestamp", setTimestamp);
    }

    public static void OooOoOO(o0OO0o00 property) {
        property.fields.remove("string_value");
    }

    public static void OooOoo(o0OO0o00 property) {
        property.fields.remove("int_value");
    }

    public static void OooOooo(o0OO0o00 property) {
        property.fields.remove("double_value");
    }

    public static void OooOoO(o0OO0o00 property, String value) {
        // A null value is stored here and read back as "", whereas a generated protobuf lite
        // setter throws NullPointerException on null.
        property.fields.put("string_value", value);
    }

    public static void OooOoo0(o0OO0o00 property, long value) {
        property.fields.put("int_value", value);
    }

    public static void OooOooO(o0OO0o00 property, double value) {
        property.fields.put("double_value", value);
    }

    public final String OooOo0o() {
        return str("name");
    }
}
