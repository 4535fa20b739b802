/*
 * Adapts a delegate object to the ooooO000 and MeasurementComponent interfaces. OooO0O0 passes its
 * argument to the delegate cast to vr, and finishSession casts the delegate to MeasurementCore to
 * reach its event logger, so each forwarding call needs wrapped to be of the matching type.
 */
package ads.wrapper;

import android.content.Context;

import com.google.android.gms.internal.ads.oOO0O0;
import com.google.android.gms.internal.ads.ooooO000;
import com.google.android.gms.internal.ads.vr;

import adformat.AdFormat;

import app.internal.Preconditions;

import app.measurement.ActionRecord;
import app.measurement.Logger;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementCore;

import clock.ClockSource;

public class AdWrapper implements ooooO000, MeasurementComponent {

   // Wrapped delegate object
   public Object wrapped;
   // The measurement core, for the measurement components built on this wrapper.
   public Object core;

   public AdWrapper(Object wrapped) {
      this.wrapped = wrapped;
   }

   /**
    * Rejects null, then stores the same core as both wrapped and core, so the cast in
    * finishSession succeeds.
    */
   public AdWrapper(MeasurementCore wrapped) {
      Preconditions.checkNotNull(wrapped);
      this.wrapped = wrapped;
      this.core = wrapped;
   }

   /**
    * Leaves wrapped and core null, so wrapped must be assigned before any forwarding call.
    */
   public AdWrapper() {}

   @Override
   public final ClockSource getTaskRunner() {
      throw null;
   }

   @Override
   public final void OooO0O0(oOO0O0 result) {
      ((vr) wrapped).OooO0O0(result);
   }

   @Override
   public final AdFormat getExecutors() {
      throw null;
   }

   @Override
   public final Context getContext() {
      throw null;
   }

   @Override
   public final Logger getLogger() {
      throw null;
   }

   @Override
   public final ActionRecord getThreadChecker() {
      throw null;
   }

   public void finishSession() {
      ActionRecord actionRecord = ((MeasurementCore) wrapped).eventLogger;
      // The logger must pass the initialization check before its session is finished.
      MeasurementCore.requireInitializedComponent(actionRecord);
      actionRecord.finishSession();
   }
}
