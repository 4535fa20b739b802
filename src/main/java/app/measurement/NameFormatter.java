/*
 * Turns events and names into log text. The three name methods return their input unchanged, and
 * formatEvent joins an event's origin, name and params into one labelled string.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzau;

/** Event and user-property names as they appear in log lines. */
public final class NameFormatter {
    public final MeasurementCore core;

    public NameFormatter(MeasurementCore core) {
        this.core = core;
    }

    public final String formatEventName(String name) {
        return name;
    }

    public final String formatUserPropertyName(String name) {
        return name;
    }

    public final String formatUserProperty(String name) {
        return name;
    }

    public final String formatEvent(zzau event) {
        // A null event gives null, not a string with null fields, so callers can log an absent
        // event without a guard.
        if (event == null) {
            return null;
        }
        return "origin=" + event.OooOo + ",name=" + event.OooOo0O + ",params=" + event.OooOo0o;
    }
}
