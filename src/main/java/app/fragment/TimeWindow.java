/*
 * Value type for a time window whose start, end and duration are in milliseconds, implemented by
 * AutoValue.
 */
package app.fragment;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimeWindow {
    public abstract long getStartMillis();
    public abstract long getEndMillis();
    public abstract long getDurationMillis();
}
