/*
 * A singleton that runs at most one Job thread at a time over a first-in, first-out queue of
 * tasks. download, pause and cancel change the queue or the current job under the instance lock
 * and then call startNext, which starts the head of the queue when nothing is running. Each Job
 * calls startNext again when it ends. A Job fetches its playlist, removes leftover part files,
 * spreads the segment fetches over a thread pool, waits for every one, writes the local playlist
 * and reports to the listener. finish decides whether a job still owns current, so a stopped job
 * never reports success or error.
 */
package free.mdownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.HttpTextFetcher;
import app.download.M3u8Utils;
import app.model3.M3u8Playlist;
import app.model3.PlaylistEntry;
import app.model3.TsSegment;
import logging.AppLog;

/**
 * Downloads M3U8 streams one task at a time, in the order they were asked for. A task fetches its
 * playlist, then its segments with M3U8DownloaderConfig's thread count into
 * M3u8Utils.getLocalPath(url), segment i (from 1) as the file "i", plus the local playlist; the
 * files already there are kept, so a paused task resumes. Merging is left to the listener.
 */
public final class M3U8Downloader {
    private static final M3U8Downloader INSTANCE = new M3U8Downloader();

    /**
     * Tasks are found by equals on a fresh PlaylistEntry(url), both for the duplicate check and
     * for removal.
     */
    private final LinkedList<PlaylistEntry> queue = new LinkedList<>();
    /**
     * Starts as a listener that does nothing, so callbacks never meet a null listener before one
     * is set. This compiles only because every interface method has a default.
     */
    private OnM3U8DownloadListener listener = new OnM3U8DownloadListener() {
    };
    /**
     * The running job, or null. It is read and written only under the instance lock.
     */
    private Job current;

    private M3U8Downloader() {
    }

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    public void setOnM3U8DownloadListener(OnM3U8DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Queues the playlist url; a url already queued or running is left as it is.
     */
    public void download(String url) {
        PlaylistEntry task = new PlaylistEntry(url);
        synchronized (this) {
            // A url is ignored while it is queued or running. Once its job has ended, the same url
            // can be queued again.
            if (queue.contains(task) || (current != null && current.task.equals(task))) {
                return;
            }
            queue.add(task);
        }
        // Reported before startNext, so pending always comes before prepare for this task.
        listener.onDownloadPending(task);
        startNext();
    }

    /**
     * Stops the url's task, running or queued, and reports it paused.
     */
    public void pause(String url) {
        // A url that is neither running nor queued gives null, so no pause is reported.
        PlaylistEntry task = stop(url);
        if (task != null) {
            listener.onDownloadPause(task);
        }
        // Needed when the running job was stopped, so the next queued task starts.
        startNext();
    }

    /**
     * Stops the url's task, running or queued, without a callback.
     */
    public void cancel(String url) {
        stop(url);
        startNext();
    }

    private synchronized PlaylistEntry stop(String url) {
        PlaylistEntry task = new PlaylistEntry(url);
        if (current != null && current.task.equals(task)) {
            // halt stops the pool and interrupts the job thread. current is cleared right after,
            // so startNext can start the next task while the halted job winds down, and finish
            // returns false for it.
            current.halt();
            // Returns the running entry itself rather than the lookup key.
            task = current.task;
            current = null;
            return task;
        }
        int i = queue.indexOf(task);
        // indexOf uses equals, so the stored entry is what gets removed and returned.
        return i < 0 ? null : queue.remove(i);
    }

    private synchronized void startNext() {
        if (current == null && !queue.isEmpty()) {
            // poll takes the head, so tasks run in the order they were queued.
            current = new Job(queue.poll());
            current.start();
        }
    }

    /** Ends the job; false when it was stopped already, so that it reports nothing more. */
    private synchronized boolean finish(Job job) {
        // If current is no longer this job, stop has already cleared it (and may have started
        // another), so the caller stays silent.
        if (current != job) {
            return false;
        }
        current = null;
        return true;
    }

    private final class Job extends Thread {
        final PlaylistEntry task;
        /**
         * Read without the lock by pool threads and by fetch loops, hence volatile.
         */
        private volatile boolean halted;
        /**
         * Created in run under the job's lock. halt therefore either finds it and shuts it down,
         * or finds null, and then run's second halted check stops the job before any pool is made.
         */
        private ExecutorService pool;

        Job(PlaylistEntry task) {
            this.task = task;
        }

        synchronized void halt() {
            halted = true;
            if (pool != null) {
                // shutdownNow interrupts the fetches that are running and drops the ones still
                // waiting.
                pool.shutdownNow();
            }
            // Wakes the job thread if it is blocked in result.get(), which then throws into the
            // catch below.
            interrupt();
        }

        @Override
        public void run() {
            // Under the lock halt() takes: a job stopped before it got here reports nothing, so a
            // pause right after a start isn't followed by a late "downloading".
            synchronized (this) {
                if (halted) {
                    return;
                }
                listener.onDownloadPrepare(task);
            }
            try {
                // Fetched and parsed outside the lock. A halt during this is seen at the next
                // halted check.
                M3u8Playlist playlist = M3u8Utils.parsePlaylist(task.key);
                final int total = playlist.tsSegments.size();
                // An empty playlist is reported as an error, not as a success with nothing
                // downloaded.
                if (total == 0) {
                    throw new IOException("No segments in " + task.key);
                }
                File dir = new File(M3u8Utils.getLocalPath(task.key));
                dir.mkdirs();
                File[] old = dir.listFiles();
                // Every leftover .part file in the folder is deleted. Finished segment files stay,
                // which is what lets a resumed task skip them.
                for (int i = 0; old != null && i < old.length; i++) {
                    if (old[i].getName().endsWith(".part")) {
                        old[i].delete();
                    }
                }
                AtomicInteger done = new AtomicInteger();
                List<Future<?>> results = new ArrayList<>();
                // Rechecked under the lock: a halt during the playlist fetch ends the job here,
                // before any pool exists.
                synchronized (this) {
                    if (halted) {
                        return;
                    }
                    pool = Executors.newFixedThreadPool(M3U8DownloaderConfig.getThreadCount());
                    for (int i = 0; i < total; i++) {
                        final TsSegment ts = playlist.tsSegments.get(i);
                        // Segment i is saved under the name i + 1. For example, the third segment
                        // (index 2) becomes the file named 3.
                        final File file = new File(dir, String.valueOf(i + 1));
                        results.add(pool.submit(() -> {
                            // An existing file counts as done and only its length is read. This is
                            // how a resumed task skips segments already saved.
                            long size = file.exists() ? file.length() : fetch(ts.url, file);
                            ts.size = size;
                            // Locking on done keeps the count and its callbacks together, so
                            // listeners see cur rise by one from 1 to total.
                            synchronized (done) {
                                int cur = done.incrementAndGet();
                                // After a halt, segments that are still finishing report nothing.
                                if (!halted) {
                                    listener.onDownloadItem(task, size, total, cur);
                                    listener.onDownloadProgress(task);
                                }
                            }
                            return null;
                        }));
                    }
                    // shutdown lets the submitted fetches run but accepts no new ones.
                    pool.shutdown();
                }
                for (Future<?> result : results) {
                    // Waits for each segment in order. The first failure throws an
                    // ExecutionException that wraps the segment's error and goes to the catch.
                    result.get();
                }
                // Written only once every segment has arrived.
                M3u8Utils.writeLocalPlaylist(dir, playlist);
                AppLog.log("M3U8 done: " + task.key);
                // A job halted after its last segment loses here and reports nothing.
                if (finish(this)) {
                    listener.onDownloadSuccess(task);
                }
            } catch (Throwable e) {
                // Unwraps the pool's ExecutionException, so the listener sees the segment's own
                // error.
                Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
                synchronized (this) {
                    // Marks the job halted and stops the pool, so the remaining fetches end early
                    // and report nothing.
                    halted = true;
                    if (pool != null) {
                        pool.shutdownNow();
                    }
                }
                // An interruption or a Stopped error from a halted job also lands here. finish
                // returns false for it, so a pause is never reported as an error.
                if (finish(this)) {
                    AppLog.log("M3U8 error: " + task.key + " " + cause);
                    listener.onDownloadError(task, cause);
                }
            } finally {
                // Runs on every exit from the try, the halted return included, so the next queued
                // task starts.
                startNext();
            }
        }

        /**
         * Fetches one segment into file through a ".part" file of this job, so that a stopped job
         * still finishing cannot touch the part files of the job that resumes it.
         */
        private long fetch(String url, File file) throws IOException {
            // Example: file 3 fetched on the job thread with id 42 goes through 3.42.part.
            File part = new File(file.getPath() + "." + getId() + ".part");
            HttpURLConnection conn = HttpTextFetcher.open(url);
            try {
                int code = conn.getResponseCode();
                // Any status other than 200, 206 included, fails this segment and so the whole
                // task.
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        // Checked on every block of up to 8192 bytes, so a halt stops the copy
                        // within one read.
                        if (halted) {
                            throw new IOException("Stopped");
                        }
                        out.write(buf, 0, n);
                    }
                }
                // The numbered file appears only after the copy has finished, so a later run that
                // finds it takes it as a whole segment.
                if (!part.renameTo(file)) {
                    throw new IOException("Cannot write " + file);
                }
                return file.length();
            } finally {
                // Removes the part file after a failure. After a successful rename it no longer
                // exists, and the delete does nothing.
                part.delete();
                conn.disconnect();
            }
        }
    }
}
