package app.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable {

    @Override
    public void run() {
        // Only reads the receiver's static field; the value is unused.
        int unused = AlarmManagerSchedulerBroadcastReceiver.OooO00o;
    }
}
