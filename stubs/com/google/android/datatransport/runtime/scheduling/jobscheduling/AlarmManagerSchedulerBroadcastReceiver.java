// Stand-in for the transport runtime's alarm receiver (outside code, not served under this name);
// app.tasks.AlarmReceiverTask reads its static field (obfuscated name) only.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int OooO00o;
}
