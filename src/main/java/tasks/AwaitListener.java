/*
 * Counts down a one-shot latch on success, failure or cancellation, so a thread awaiting latch
 * wakes on any outcome; the result itself is ignored.
 */
package tasks;

import java.util.concurrent.CountDownLatch;

public final class AwaitListener<T> implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }
}
