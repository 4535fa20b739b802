/*
 * Tests TaskImpl and TaskCompletionSource under Robolectric, where the main looper only runs
 * queued work when the test idles it. The first test shows that a continuation waits on the main
 * looper and that a chained task takes its result from the task the continuation returns. The
 * second shows that the first exception set wins and still reaches a failure listener added after
 * completion.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskImplTest {

    /** A continuation runs on the main looper and the chained task hands its result to the listener. */
    @Test
    public void continueWithTaskCompletesSuccessListenerOnMainLooper() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        TaskImpl<String> inner = new TaskImpl<>();
        List<Object> seen = new ArrayList<>();
        // The continuation returns inner, so chained completes only when inner does.
        Task chained = source.task.continueWithTask(task -> inner);
        chained.addOnSuccessListener(TaskExecutors.directExecutor, seen::add);

        source.task.setResult("first");
        assertEquals(0, seen.size()); // the continuation is still waiting on the main looper
        // Running the queued continuation ties chained to inner.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Set after the continuation ran; with directExecutor the listener gets "id" before this
        // call returns.
        inner.setResult("id");

        assertEquals(List.of("id"), seen);
        assertEquals("id", chained.getResult());
    }

    /** An exception set on the source reaches a failure listener added after completion; success ones stay silent. */
    @Test
    public void setExceptionReachesLateFailureListener() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        List<Object> seen = new ArrayList<>();
        source.task.addOnSuccessListener(TaskExecutors.directExecutor, seen::add);
        IllegalStateException error = new IllegalStateException("no service");

        source.setException(error);
        // The second exception is dropped; only the first one set is kept.
        source.setException(new RuntimeException("ignored"));
        // Added after the task failed, it is called at once with the stored exception.
        source.task.addOnFailureListener(TaskExecutors.directExecutor, seen::add);

        assertEquals(1, seen.size());
        assertSame(error, seen.get(0));
        // A failed task keeps a null result.
        assertNull(source.task.result);
    }
}
