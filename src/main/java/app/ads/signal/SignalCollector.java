/*
 * Builds a signal delegate and forwards touch events, view events and string-producing queries to
 * it, using a latch so queries wait until setup has finished. The constructor reads flags from
 * StoreHolder's tertiaryStore, may check for a locally stored module, then runs run() either
 * through tr.OooO00o or on the calling thread. run() stores a k1 in signalRef or an e1 in
 * fallbackSignalRef, falling back to a k1 when the e1 is not ready or its creation throws, then
 * releases the latch and drops context and config. getDelegate picks which reference to read, and
 * touch events arriving before a delegate exists are queued in pendingEvents and replayed in order
 * by flushPendingEvents.
 */
package app.ads.signal;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.OooO0OO_2;
import com.google.android.gms.internal.ads.a91;
import com.google.android.gms.internal.ads.da1;
import com.google.android.gms.internal.ads.e1;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.h1;
import com.google.android.gms.internal.ads.j1;
import com.google.android.gms.internal.ads.k1;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.n9;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.v3;
import com.google.android.gms.internal.ads.zzcag;

import java.io.File;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import ads.core.AdRuntime;
import app.ads.client.SessionManager;
import app.ads.client.StoreHolder;

public final class SignalCollector implements Runnable, h1 {

    /**
     * Set to null at the end of run(), as is config; after that appContext and initialConfig still
     * hold the values passed to the constructor.
     */
    public Context context;
    public zzcag config;

    public final Context appContext;
    public final zzcag initialConfig;

    /**
     * Either 1 or 2; getDelegate uses 2 to read fallbackSignalRef, and run() may lower it from 2
     * to 1 when the e1 path cannot be used.
     */
    public int mode;
    /**
     * Holds initLocalModule's result, which is true when the package and both files were found; a
     * true value stops remoteEnabled from forcing mode 1 in getDelegate and run().
     */
    public boolean localLoadFailed;

    /**
     * Counted down in run()'s finally block, so threads blocked in waitForInit are released even
     * if run() throws.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);
    /**
     * Each entry is an Object[] of length 1 holding a MotionEvent or of length 3 holding action, x
     * and y as Integer; Vector's methods lock the vector itself, the same monitor
     * flushPendingEvents holds while replaying.
     */
    public final Vector pendingEvents = new Vector();

    /**
     * Receives the k1 built by initDelegate and is read by getDelegate when the selected mode is
     * 1.
     */
    public final AtomicReference signalRef = new AtomicReference();
    /**
     * Receives the e1 built in run(); it stays set even when run() afterwards falls back to mode 1
     * and a k1.
     */
    public final AtomicReference fallbackSignalRef = new AtomicReference();

    public final boolean remoteEnabled;
    public final boolean localEnabled;
    public final boolean debugEnabled;
    public final a91 signalProvider;
    public final ExecutorService executor;

    /**
     * The executor is created before signalProvider because a91.OooO00o takes it together with
     * debugEnabled; mode becomes 2 only when the o000OooO flag is true.
     */
    public SignalCollector(Context context, zzcag config) {
        this.context = context;
        this.appContext = context;
        this.config = config;
        this.initialConfig = config;

        this.executor = Executors.newCachedThreadPool();
        n9 store = StoreHolder.INSTANCE.tertiaryStore;

        this.debugEnabled = (Boolean) store.OooO00o(o9.o000Oooo);
        this.signalProvider = a91.OooO00o(context, executor, debugEnabled);
        this.remoteEnabled = (Boolean) store.OooO00o(o9.o000OoOo);
        this.localEnabled = (Boolean) store.OooO00o(o9.o000o000);
        this.mode = (Boolean) store.OooO00o(o9.o000OooO) ? 2 : 1;

        // With o00O0OOO false the local module check runs here on the constructor's thread; with
        // it true the check is deferred into run().
        if (!((Boolean) store.OooO00o(o9.o00O0OOO))) {
            this.localLoadFailed = initLocalModule();
        }

        // With o00O0O0 set, run() always goes to tr.OooO00o; otherwise it does so only when called
        // on the main thread and runs inline on any other thread, so the constructor then returns
        // only after a delegate has been chosen.
        if (((Boolean) store.OooO00o(o9.o00O0O0))) {
            tr.OooO00o.execute(this);
        } else {
            fr stateTracker = SessionManager.INSTANCE.stateTracker;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                tr.OooO00o.execute(this);
            } else {
                run();
            }
        }
    }

    /**
     * Returns true only when da1 finds a package for argument 1 and that package's directory holds
     * both pcam.jar and pcbc; each outcome records its own code with the start time through
     * registry.OooO0o. The checks run under the shared da1.OooO0o lock, so concurrent collectors
     * do not interleave them. For example, a found package with pcam.jar but without pcbc records
     * 4027 and returns false.
     */
    public final boolean initLocalModule() {
        Context context = this.context;
        a91 signalProvider = this.signalProvider;
        AdRequestParams params = new AdRequestParams(this);
        Context context2 = this.context;
        int serviceStatus = OooO0OO_2.OooOOOo(context, signalProvider);
        n9 store = StoreHolder.INSTANCE.tertiaryStore;
        boolean debugEnabled = (Boolean) store.OooO00o(o9.o000Ooo0);
        da1 registry = new da1(context2, serviceStatus, params, debugEnabled);
        long startTime = System.currentTimeMillis();
        synchronized (da1.OooO0o) {
            v3 pkg = registry.OooO0oO(1);
            if (pkg == null) {
                registry.OooO0o(4025, startTime);
                return false;
            }
            File dexDir = registry.OooO0OO(pkg.Oooo000());
            if (!new File(dexDir, "pcam.jar").exists()) {
                registry.OooO0o(4026, startTime);
                return false;
            }
            if (!new File(dexDir, "pcbc").exists()) {
                registry.OooO0o(4027, startTime);
                return false;
            }
            registry.OooO0o(5019, startTime);
            return true;
        }
    }

    /**
     * Does not wait on initLatch and does not queue: a view passed before a delegate exists is
     * simply dropped.
     */
    @Override
    public final void OooO00o(View target) {
        h1 delegate = getDelegate();
        if (delegate != null) {
            delegate.OooO00o(target);
        }
    }

    /**
     * Waits for setup, then forwards the stack trace; an interrupted wait or a missing delegate
     * drops it silently.
     */
    @Override
    public final void OooO0O0(StackTraceElement[] elements) {
        if (waitForInit()) {
            h1 delegate = getDelegate();
            if (delegate != null) {
                delegate.OooO0O0(elements);
            }
        }
    }

    /**
     * Returns an empty string when the wait is interrupted or no delegate exists; otherwise
     * replays queued events first so the delegate has seen them, and passes the application
     * context when one is available.
     */
    @Override
    public final String OooO0OO(Context context) {
        if (!waitForInit()) {
            return "";
        }
        h1 delegate = getDelegate();
        if (delegate == null) {
            return "";
        } else {
            flushPendingEvents();
            Context tempContext = context.getApplicationContext();
            if (tempContext == null) {
                tempContext = context;
            }
            return delegate.OooO0OO(tempContext);
        }
    }

    /**
     * Before a delegate exists the three values are boxed and queued, for example action 0 at (10,
     * 20) becomes Object[]{0, 10, 20}; once one exists the queue is replayed first so event order
     * is kept.
     */
    @Override
    public final void OooO0Oo(int action, int x, int y) {
        h1 delegate = getDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.OooO0Oo(action, x, y);
        } else {
            pendingEvents.add(new Object[]{Integer.valueOf(action), Integer.valueOf(x), Integer.valueOf(y)});
        }
    }

    /**
     * Queues a one-element array holding the event, which flushPendingEvents tells apart from the
     * three-value form by its length.
     */
    @Override
    public final void OooO0o(MotionEvent event) {
        h1 delegate = getDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.OooO0o(event);
        } else {
            pendingEvents.add(new Object[]{event});
        }
    }

    /**
     * When o0OOO0 is on, view state 4 is reported through AdRuntime before the delegate is
     * checked, so the report happens even when the result is an empty string.
     */
    @Override
    public final String OooO0o0(Context context, String uri, View view, Activity activity) {
        if (!waitForInit()) {
            return "";
        }
        h1 delegate = getDelegate();
        n9 store = StoreHolder.INSTANCE.tertiaryStore;
        if ((Boolean) store.OooO00o(o9.o0OOO0)) {
            AdRuntime runtime = ModuleRegistry.INSTANCE.deviceInfo;
            AdRuntime.reportViewState(view, 4);
        }
        if (delegate == null) {
            return "";
        }
        flushPendingEvents();
        Context tempContext = context.getApplicationContext();
        if (tempContext == null) {
            tempContext = context;
        }
        return delegate.OooO0o0(tempContext, uri, view, activity);
    }

    /**
     * The o0OOO00o flag only decides whether to wait on initLatch first; both branches report view
     * state 2 when o0OOO0 is set and pass the caller's context unchanged, without replaying queued
     * events, unlike OooO0o0. Without the wait, a call made during setup can find no delegate and
     * return an empty string.
     */
    @Override
    public final String OooO0oO(Context context, View view, Activity activity) {
        n9 store = StoreHolder.INSTANCE.tertiaryStore;
        boolean accessible = (Boolean) store.OooO00o(o9.o0OOO00o);
        if (accessible) {
            if (!waitForInit()) {
                return "";
            }
            h1 delegate = getDelegate();
            if ((Boolean) store.OooO00o(o9.o0OOO0)) {
                AdRuntime runtime = ModuleRegistry.INSTANCE.deviceInfo;
                AdRuntime.reportViewState(view, 2);
            }
            return delegate != null ? delegate.OooO0oO(context, view, activity) : "";
        } else {
            h1 delegate = getDelegate();
            if ((Boolean) store.OooO00o(o9.o0OOO0)) {
                AdRuntime runtime = ModuleRegistry.INSTANCE.deviceInfo;
                AdRuntime.reportViewState(view, 2);
            }
            return delegate != null ? delegate.OooO0oO(context, view, activity) : "";
        }
    }

    /**
     * Routes to OooO0o0 with a null Activity, so it also waits, reports view state 4 and replays
     * queued events.
     */
    @Override
    public final String OooO0oo(Context context, String query, View view) {
        return OooO0o0(context, query, view, null);
    }

    /**
     * Blocks with no timeout; an interrupt is logged through kr and turned into false, which
     * callers treat as "no result".
     */
    public final boolean waitForInit() {
        try {
            initLatch.await();
            return true;
        } catch (InterruptedException e) {
            kr.OooO0oo("Interrupted during GADSignals creation.", e);
            return false;
        }
    }

    /**
     * Uses mode 1 whenever remoteEnabled is true and localLoadFailed is false, otherwise the
     * stored mode; for example remoteEnabled true, localLoadFailed false and mode 2 give 1 and so
     * signalRef. Returns null until run() has set the chosen reference.
     */
    public final h1 getDelegate() {
        int effectiveMode = remoteEnabled && !localLoadFailed ? 1 : mode;
        return effectiveMode == 2 ? (h1) fallbackSignalRef.get() : (h1) signalRef.get();
    }

    /**
     * Reads the delegate before locking and keeps the queue untouched when there is none;
     * otherwise replays entries in insertion order, dispatching on array length, then clears the
     * whole queue.
     */
    public final void flushPendingEvents() {
        h1 delegate = getDelegate();
        synchronized (pendingEvents) {
            if (!pendingEvents.isEmpty() && delegate != null) {
                for (Object element : pendingEvents) {
                    Object[] args = (Object[]) element;
                    if (args.length == 1) {
                        delegate.OooO0o((MotionEvent) args[0]);
                    } else if (args.length == 3) {
                        delegate.OooO0Oo((Integer) args[0], (Integer) args[1], (Integer) args[2]);
                    }
                }
                pendingEvents.clear();
            }
        }
    }

    /**
     * Builds a k1 from the application context, or the stored context when that is null, and the
     * config's OooOo0O value, after calling j1.OooOo00 with the same async flag. Both context and
     * config must still be set, which holds only until run()'s finally block clears them.
     */
    public final void initDelegate(boolean useAsync) {
        String adUnit = this.config.OooOo0O;
        Context ctx = this.context.getApplicationContext();
        if (ctx == null) {
            ctx = this.context;
        }
        int delegateConstant = k1.OoooOoo;
        j1.OooOo00(ctx, useAsync);
        k1 delegate = new k1(ctx, adUnit, useAsync);
        signalRef.set(delegate);
    }

    /**
     * Whatever path is taken, the finally block releases initLatch and nulls context and config,
     * so waiting callers always proceed once this returns or throws.
     */
    @Override
    public final void run() {
        try {
            n9 store = StoreHolder.INSTANCE.tertiaryStore;
            if ((Boolean) store.OooO00o(o9.o00O0OOO)) {
                localLoadFailed = initLocalModule();
            }
            // Async is enabled only when the o00000Oo flag is off and the config's OooOoO0_2 is
            // true.
            boolean enableAsync = !(Boolean) store.OooO00o(o9.o00000Oo) && config.OooOoO0_2;
            // Same selection as getDelegate; when mode 1 is forced while mode is still 2, a k1 is
            // built now and an AsyncInitTask with the same flag is also submitted to executor.
            if ((remoteEnabled && !localLoadFailed ? 1 : mode) == 1) {
                initDelegate(enableAsync);
                if (mode == 2) {
                    executor.execute(new AsyncInitTask(this, enableAsync));
                }
            } else {
                long initStartTime = System.currentTimeMillis();
                try {
                    String adUnit = this.config.OooOo0O;
                    Context ctx = this.context.getApplicationContext();
                    if (ctx == null) {
                        ctx = this.context;
                    }
                    e1 result = e1.OooO(ctx, adUnit, enableAsync, debugEnabled);
                    fallbackSignalRef.set(result);
                    // When localEnabled is set and the e1's Oooo0OO field, read under the e1's own
                    // lock, is false, mode drops to 1 and a k1 is built, so getDelegate switches
                    // to signalRef.
                    if (localEnabled) {
                        boolean ready;
                        synchronized (result) {
                            ready = result.Oooo0OO;
                        }
                        if (!ready) {
                            mode = 1;
                            initDelegate(enableAsync);
                        }
                    }
                } catch (NullPointerException e) {
                    mode = 1;
                    initDelegate(enableAsync);
                    signalProvider.OooO0OO(2031, System.currentTimeMillis() - initStartTime, e);
                }
            }
        } finally {
            initLatch.countDown();
            this.context = null;
            this.config = null;
        }
    }
}
