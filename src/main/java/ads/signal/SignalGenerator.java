/*
 * Turns a zzbun request into a future for its response and hands that response to
 * SignalResponseParser kind 0. If AdRuntime.isRejected accepts the request's OooOoO0_2 value, the
 * future is new ai1(new lk0(1)) and no helper call is made. Otherwise a store flag picks one of
 * two helper paths. The future is then wrapped with a time limit in seconds and with an nj0
 * handler for Throwable, and the parse step runs last on the stored executor.
 */
package ads.signal;

import android.os.Binder;

import com.google.android.gms.internal.ads.ai1;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.lk0;
import com.google.android.gms.internal.ads.mj0;
import com.google.android.gms.internal.ads.nj0;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.oj0;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.th1;
import com.google.android.gms.internal.ads.zh1;
import com.google.android.gms.internal.ads.zzbun;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.ads.client.StoreHolder;

import app.ads.signal.ModuleRegistry;

import ads.core.AdRuntime;

import app.executor2.ExecutingFuture;

/**
 * Fetches the signal response for a request with a timeout and an error handler, then parses it.
 */
public final class SignalGenerator implements lh1 {

    public final oj0 signalHelper;
    public final Executor executor;

    /**
     * The sr argument is kept as a plain Executor, and the only place it is used is the final
     * parse step.
     */
    public SignalGenerator(sr executor, oj0 signalHelper) {
        this.executor = executor;
        this.signalHelper = signalHelper;
    }

    @Override
    public final ExecutingFuture OooO0o0(Object input) throws Exception {
        final zzbun request = (zzbun) input;
        ExecutingFuture future;
        final oj0 helper = signalHelper;
        String adUnit = request.OooOoO0_2;
        AdRuntime plugin = ModuleRegistry.INSTANCE.deviceInfo;
        if (AdRuntime.isRejected(adUnit)) {
            future = new ai1((new lk0(1)));
        } else {
            // The flag o9.o0OoO00O chooses between two paths. One is the helper's OooO0OO path
            // with a new mj0 built over the helper and the request. The other is the OooO0Oo path,
            // which takes the request directly.
            if (((Boolean) StoreHolder.INSTANCE.tertiaryStore.OooO00o(o9.o0OoO00O)).booleanValue()) {
                future = helper.OooO0OO.Oooo0oO(new mj0(helper, request));
            } else {
                future = helper.OooO0Oo.OooO0O0(request);
            }
        }
        // Binder.getCallingUid only reports the IPC caller while the binder call runs on this
        // thread. It is therefore read here, before any asynchronous step, and passed to nj0.
        final int callingUid = Binder.getCallingUid();
        // The limit is the o9.o00o00oO store value read as seconds, applied with helper.OooO00o.
        th1 safeFuture = (th1) zh1.OooOOo(
                th1.OooOOo(future),
                ((Integer) StoreHolder.INSTANCE.tertiaryStore
                        .OooO00o(o9.o00o00oO)).intValue(),
                TimeUnit.SECONDS,
                helper.OooO00o);
        // The Throwable handler sits between the time limit and the parser. A timeout or fetch
        // error therefore reaches nj0 on helper.OooO0O0 before any parsing.
        return zh1.OooOOo0(
                zh1.OooOOO0(safeFuture, Throwable.class, new nj0(helper, request, callingUid), helper.OooO0O0),
                new SignalResponseParser(0, request),
                executor);
    }
}
