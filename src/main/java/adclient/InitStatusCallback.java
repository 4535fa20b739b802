/*
 * Marks a MobileAdsManager as initialized when the ads SDK reports its status list, then hands one
 * converted result to every listener that was waiting. The waiting list is emptied as it is
 * copied, so each listener is called once per completion.
 */
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.tg;
import adinit.InitListener;
import adinit.RetryPolicy;

import java.util.ArrayList;
import java.util.List;

public final class InitStatusCallback extends tg {
    /**
     * The manager whose lock, two state flags and listener list this callback updates.
     */
    public final MobileAdsManager owner;

    public InitStatusCallback(MobileAdsManager queue) {
        this.owner = queue;
    }

    /**
     * The list is converted once, and every listener in the copy gets that same RetryPolicy
     * object.
     */
    @Override
    public final void o00OO(List list) throws RemoteException {
        ArrayList arrayList;
        MobileAdsManager queue = this.owner;
        // Flags, copy and clear change together under the lock; listeners are then called outside
        // it with one shared converted result.
        synchronized (queue.lock) {
            queue.initializing = false;
            queue.initialized = true;
            arrayList = new ArrayList(this.owner.listeners);
            this.owner.listeners.clear();
        }
        RetryPolicy result = MobileAdsManager.convert(list);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((InitListener) arrayList.get(i)).onInitComplete(result);
        }
    }
}
