/*
 * Wraps one MeasurementSource, checked non-null at construction and fixed from then on.
 */
package app.measurement;

import app.internal.Preconditions;

public final class SourceHolder {
   public final MeasurementSource source;

   public SourceHolder(MeasurementSource source) {
      Preconditions.checkNotNull(source);
      this.source = source;
   }
}
