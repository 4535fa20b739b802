/*
 * Five accessors every measurement component exposes; InitializableTask implements each by
 * forwarding to its MeasurementCore.
 */
package app.measurement;

import clock.ClockSource;

import android.content.Context;

import adformat.AdFormat;

public interface MeasurementComponent {
   ClockSource getTaskRunner();

   AdFormat getExecutors();

   Context getContext();

   Logger getLogger();

   ActionRecord getThreadChecker();
}
