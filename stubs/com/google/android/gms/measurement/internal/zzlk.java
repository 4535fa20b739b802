// Stand-in for Google's measurement user property (obfuscated zzlk): a name with a long, string
// or double value. Only the members the project's measurement code calls.
package com.google.android.gms.measurement.internal;

public final class zzlk implements android.os.Parcelable {
    public final int OooOo0O;
    public final String OooOo0o;
    public final long OooOo;
    public final Long OooOoO0;
    public final String OooOoO;
    public final String OooOoOO;
    public final Double OooOoo0;

    /** Parcel form: the Float is carried as a Double. */
    public zzlk(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.OooOo0O = version;
        this.OooOo0o = name;
        this.OooOo = timestamp;
        this.OooOoO0 = longValue;
        this.OooOoO = stringValue;
        this.OooOoOO = origin;
        this.OooOoo0 = doubleValue != null ? doubleValue : floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
    }

    /** value is a Long, String or Double (a Float or Integer is widened); null clears the property. */
    public zzlk(long timestamp, Object value, String name, String origin) {
        this.OooOo0O = 2;
        this.OooOo0o = name;
        this.OooOo = timestamp;
        this.OooOoOO = origin;
        Long longValue = null;
        String stringValue = null;
        Double doubleValue = null;
        if (value instanceof Long) {
            longValue = (Long) value;
        } else if (value instanceof Integer) {
            longValue = Long.valueOf(((Integer) value).longValue());
        } else if (value instanceof String) {
            stringValue = (String) value;
        } else if (value instanceof Double) {
            doubleValue = (Double) value;
        } else if (value instanceof Float) {
            doubleValue = Double.valueOf(((Float) value).doubleValue());
        } else if (value != null) {
            throw new IllegalArgumentException("Invalid user property value type");
        }
        this.OooOoO0 = longValue;
        this.OooOoO = stringValue;
        this.OooOoo0 = doubleValue;
    }

    /** The value, whichever of the three kinds is set, or null. */
    public final Object OoooO() {
        if (this.OooOoO0 != null) {
            return this.OooOoO0;
        }
        if (this.OooOoo0 != null) {
            return this.OooOoo0;
        }
        return this.OooOoO;
    }

    public static final android.os.Parcelable.Creator<zzlk> CREATOR = new app.measurement.UserAttributeCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        app.measurement.UserAttributeCreator.writeUserAttribute(this, parcel);
    }
}
