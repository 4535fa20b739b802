/*
 * Schedules and cancels the wake-up for the next upload of queued events. The system side is an
 * AlarmManager broadcast to the measurement receiver and, from API 24, a JobScheduler job whose id
 * comes from the package name. The in-process side is AlarmState, a main-looper timer that posts
 * uploadQueuedEvents to the sink's worker when it fires. commit tears all three down and
 * cancelPending drops only the timer, and both require the component to be initialized first.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * The upload alarm: the job or alarm that wakes the app for the next upload, and the in-process
 * timer (getAlarmState) for uploads due sooner than the job scheduler's minimum.
 */
public final class ConfigStore2 extends InitializedComponent {
    /**
     * The measurement core whose app context supplies the package name, the system services and
     * the intent target.
     */
    public final MeasurementCore appService;
    public final AlarmManager alarmManager;
    private final AlarmState alarmState;
    /**
     * Computed lazily by getJobId and then cached, so every cancel in this process uses the same
     * id.
     */
    private Integer jobId;

    public ConfigStore2(AppMeasurementSink sink) {
        super(sink);
        this.appService = sink.measurementContext;
        this.alarmManager = (AlarmManager) appService.appContext.getSystemService(Context.ALARM_SERVICE);
        this.alarmState = new AlarmState(sink);
    }

    @Override
    public void onInitialize() {
    }

    public final AlarmState getAlarmState() {
        return alarmState;
    }

    public final int getJobId() {
        if (jobId == null) {
            // The id is the String hash of "measurement" joined with the package name, so it comes
            // out the same in every process of the same app, which lets commit cancel a job
            // scheduled earlier.
            jobId = Integer.valueOf("measurement".concat(String.valueOf(appService.appContext.getPackageName())).hashCode());
        }
        return jobId.intValue();
    }

    public final PendingIntent getPendingIntent() {
        Context context = appService.appContext;
        Intent intent = new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver");
        intent.setAction("com.google.android.gms.measurement.UPLOAD");
        // A fixed component, action and request code 0 make an equal intent on every call, so the
        // PendingIntent returned matches one registered before and alarmManager.cancel can find
        // it.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** Drops the in-process timer. */
    public final void cancelPending() {
        checkInitialized();
        alarmState.cancel();
    }

    /** Cancels the upload alarm and job, and the in-process timer. */
    public final void commit() {
        checkInitialized();
        alarmState.cancel();
        // getSystemService can give null, so the cancel is guarded.
        if (alarmManager != null) {
            alarmManager.cancel(getPendingIntent());
        }
        // The job is cancelled only from API 24; below that only the alarm and the timer are
        // cancelled.
        if (Build.VERSION.SDK_INT >= 24) {
            JobScheduler scheduler = (JobScheduler) appService.appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler != null) {
                scheduler.cancel(getJobId());
            }
        }
    }

    /** A delayed upload in this process; nextRunTime is its delay, 0 when none is set. */
    public static final class AlarmState implements Runnable {
        public final AppMeasurementSink sink;
        public long nextRunTime;
        private final Handler handler = new Handler(Looper.getMainLooper());

        AlarmState(AppMeasurementSink sink) {
            this.sink = sink;
        }

        public final void setNextRunTime(long delay) {
            // Cancelling first keeps at most one post of this runnable pending, so a new delay
            // replaces the old one instead of adding a second upload.
            cancel();
            nextRunTime = delay;
            handler.postDelayed(this, delay);
        }

        public final void cancel() {
            nextRunTime = 0L;
            handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            // Cleared before the hop to the worker, so once the timer has fired nextRunTime reads
            // 0, the same as after cancel.
            nextRunTime = 0L;
            // The handler runs this on the main looper, and the upload itself is moved to the
            // sink's worker.
            sink.getThreadChecker().post(new Runnable() {
                @Override
                public void run() {
                    sink.uploadQueuedEvents();
                }
            });
        }
    }
}
