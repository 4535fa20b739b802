/*
 * Serves the app-set id as a Task. getAppSetIdInfo hands the work to a single-thread executor and
 * returns the task at once, so queued lookups run one at a time in submission order. initialize is
 * a separate, synchronous step that stamps the last-used time in the same preferences file.
 */
package appset;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.set.parcel.AppSetIdInfo;
import app.set.parcel.AppSetIdSource;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * The app-set id kept on this device in the "app_set_id_storage" preferences, read and renewed on
 * a worker thread (AppSetRunnable kind 0).
 */
public final class AppSetIdStore implements AppSetIdSource {
    public static AppSetIdStore instance;
    public final Context context;
    /**
     * One worker thread, so jobs submitted from any thread run one after another, never at the
     * same time.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        TaskCompletionSource<AppSetIdInfo> source = new TaskCompletionSource<>();
        // The runnable completes source from the worker thread; callers get the task immediately
        // and must not expect a result yet.
        executor.execute(new AppSetRunnable(source, this, 0));
        return source.task;
    }

    /** Records that the stored id was used now, which keeps it valid for another 390 days. */
    public static void initialize(Context context) throws AppSetException {
        // commit() writes synchronously and returns false on failure, which becomes an
        // AppSetException so the caller knows the timestamp was not saved.
        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
}
