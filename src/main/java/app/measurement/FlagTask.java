/*
 * A Runnable that performs one of two actions later, at a timestamp captured when it was built.
 * Kind 0 resets an AdExposureTracker's start times. Any other kind runs a SessionManager resume
 * sequence: it logs the time, may reset engagement, stops the event batcher's pending work and
 * finishes the wrapped session. The constructor only stores its arguments. run() casts target
 * according to kind, so callers must pair a matching target with each kind or a ClassCastException
 * follows.
 */
package app.measurement;

import ads.wrapper.AdWrapper;

public final class FlagTask implements Runnable {
   /**
    * Any value other than 0 takes the resume branch, not only 1.
    */
   public final int kind;
   public final ActionTask target;
   /**
    * Captured at construction, so a delayed run still records the original moment rather than the
    * execution time.
    */
   public final long time;

   public FlagTask(ActionTask target, long time, int kind) {
      this.kind = kind;
      this.target = target;
      this.time = time;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      long time = this.time;
      ActionTask target = this.target;
      switch(kind) {
      case 0:
         ((AdExposureTracker)target).resetStartTimes(time);
         return;
      default:
         SessionManager sessionManager = (SessionManager)target;
         sessionManager.cancelTimer();
         sessionManager.initMainHandler();
         Logger storageStore = ((MeasurementCore)sessionManager.measurement).storageStore;
         // The logger is checked before its timeLogger is used.
         MeasurementCore.requireInitializedComponent(storageStore);
         Long resumeTime = time;
         storageStore.timeLogger.logValue(resumeTime, "Activity resumed, time");
         boolean sessionTracking = ((MeasurementCore)sessionManager.measurement).tracker.readFlag(null, ConfigRegistry.SESSION_TRACKING_FLAG);
         EngagementTracker engagementTracker = sessionManager.uploadScheduler;
         // Both branches apply the same reset: end the session, restart the timer and set the
         // last-event and session-start times to the captured time. The break lets the
         // non-tracking branch skip it.
         resetEngagement: {
            // With the session-tracking flag on, reset only if tracking is enabled or the manager
            // was in the background.
            if(sessionTracking) {
               if(((MeasurementCore)sessionManager.measurement).tracker.isTrackingEnabled() || sessionManager.inBackground) {
                  engagementTracker.context.endSession();
                  engagementTracker.timer.restart();
                  engagementTracker.lastEventTime = time;
                  engagementTracker.sessionStartTime = time;
               }
            } else {
               // With the flag off, the reset is skipped only when tracking is disabled and the
               // settings toggle is also off.
               if(!((MeasurementCore)sessionManager.measurement).tracker.isTrackingEnabled()) {
                  ConsentManager settingsStore = ((MeasurementCore)sessionManager.measurement).settingsStore;
                  MeasurementCore.requireCreated(settingsStore);
                  if(!settingsStore.toggle.isEnabled()) {
                     break resetEngagement;
                  }
               }

               engagementTracker.context.endSession();
               engagementTracker.timer.restart();
               engagementTracker.lastEventTime = time;
               engagementTracker.sessionStartTime = time;
            }
         }

         androidx.appcompat.widget.OooOo_2 eventBatcher = sessionManager.eventBatcher;
         ((SessionManager)eventBatcher.OooOo).cancelTimer();
         InactivityCheckRunnable inactivityCheck = (InactivityCheckRunnable)eventBatcher.OooOo0o;
         // The check is null when no inactivity check was created, so there is nothing to remove
         // from the handler.
         if(inactivityCheck != null) {
            ((SessionManager)eventBatcher.OooOo).handler.removeCallbacks(inactivityCheck);
         }

         ConsentManager batcherSettings = ((MeasurementCore)((SessionManager)eventBatcher.OooOo).measurement).settingsStore;
         MeasurementCore.requireCreated(batcherSettings);
         batcherSettings.toggle.setEnabled(false);
         SessionManager batcherSession = (SessionManager)eventBatcher.OooOo;
         batcherSession.cancelTimer();
         batcherSession.inBackground = false;
         SessionTimer sessionTimer = sessionManager.timerTask;
         sessionTimer.wrapper.finishSession();
         AdWrapper adWrapper = sessionTimer.wrapper;
         if(((MeasurementCore)adWrapper.wrapped).isMeasurementDisabled()) {
            // This uses the wall clock, not the captured time.
            sessionTimer.setSessionActive(false, System.currentTimeMillis());
         }
         return;
      }
   }
}
