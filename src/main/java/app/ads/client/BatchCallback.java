package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.z0;

import app.ads.callback.ResultListener;

import java.util.ArrayList;
import java.util.List;

public final class BatchCallback extends tg {
    public final BatchQueue owner;

    public BatchCallback(BatchQueue queue) {
        this.owner = queue;
    }

    @Override
    public final void o00OO(List list) throws RemoteException {
        ArrayList arrayList;
        BatchQueue queue = this.owner;
        // Flags, copy and clear change together under the lock; listeners are then called outside
        // it with one shared converted result.
        synchronized (queue.lock) {
            queue.flushing = false;
            queue.flushed = true;
            arrayList = new ArrayList(this.owner.pending);
            this.owner.pending.clear();
        }
        z0 result = BatchQueue.convert(list);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ResultListener) arrayList.get(i)).onResult(result);
        }
    }
}
