// Stand-in for Google's measurement dynamite service (loaded from Play services at run time, not
// served): the in-process entry that client calls reach. Only the member the project's code reads:
// the measurement core it runs against.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementCore;

public class AppMeasurementDynamiteService {
    public MeasurementCore OooOo0O;
}
