/*
 * Runnable that hands a named event and its parameter map to an AdLoader's event listener when it
 * runs, so the call can be posted to a thread or queue and delivered later.
 */
package ads.overlay.ui;

import com.google.android.gms.internal.ads.fh;

import java.util.HashMap;
import java.util.Map;

import common.api.LifecycleFragment;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String eventName;
    public final Object params;

    public EventDispatchTask(AdLoader adLoader, String str, HashMap hashMap) {
        // The only constructor fixes kind at 0, so run always takes the first branch for tasks
        // built here.
        this.kind = 0;
        this.target = adLoader;
        this.eventName = str;
        this.params = hashMap;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdLoader adLoader = (AdLoader) this.target;
                Map map = (Map) this.params;
                fh handler = adLoader.eventListener;
                // With no listener set, the event is dropped; nothing is kept for a later retry.
                if (handler != null) {
                    handler.Oooo0(this.eventName, map);
                    return;
                }
                return;
            default:
                LifecycleFragment fragmentTask = (LifecycleFragment) this.params;
        }
    }
}
