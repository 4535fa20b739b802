/*
 * Runs one of several small jobs picked by an int kind. Two constructors differ only in which
 * argument becomes holder and which becomes payload. Kind 0 adds an AdChoices view to a delegate's
 * container. Kind 1 fetches content for a view unless the view already carries the expected tag,
 * then may queue the result. Kind 2 reposts a runnable on an executor, and kind 3 passes a string
 * on to a d42 object. Kind 4 completes an app-instance-id fetcher's connection, and any other kind
 * runs a task continuation and links its result to a listener.
 */
package app.ads.client;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.d42;
import com.google.android.gms.internal.ads.h81;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.m4;
import com.google.android.gms.internal.ads.n4;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.t32;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.u4;
import com.google.android.gms.internal.ads.uc2;
import com.google.android.gms.internal.ads.v4;

import adchoices.AdChoicesInfo;
import wrapper.CallbackBinder;

import app.ads.signal.ModuleRegistry;
import app.internal.Preconditions;

import app.measurement.AppInstanceIdFetcher;
import app.measurement.AppInstanceIdProvider;
import app.measurement.AppLaunchHolder;
import app.measurement.Logger;
import app.measurement.MeasurementCore;

import tasks.ChainedTaskListener;
import tasks.DirectExecutor;
import tasks.ExecutionFailure;
import tasks.Task;
import tasks.TaskExecutors;

public final class TaskRunner implements Runnable {
    public final Object holder;
    public final Object payload;
    public final int kind;

    /**
     * The argument order is (kind, payload, holder); the other constructor is (holder, payload,
     * kind), so choosing the wrong one swaps the fields and breaks the casts in run.
     */
    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.holder = obj2;
    }

    public TaskRunner(Object obj, Object obj2, int i) {
        this.kind = i;
        this.holder = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdViewDelegate adViewDelegate = (AdViewDelegate) this.payload;
                AdChoicesInfo adChoicesInfo = (AdChoicesInfo) this.holder;
                adViewDelegate.getClass();
                // The AdChoicesInfo is unwrapped and cast to View; if the unwrapped object is not
                // a View, the cast throws.
                View view = (View) CallbackBinder.unwrap(adChoicesInfo);
                adViewDelegate.container.addView(view);
                return;
            case 1:
                v4 v4Var = (v4) this.holder;
                View view2 = (View) this.payload;
                v4Var.getClass();
                try {
                    m4 m4Var = new m4(v4Var.OooOoOO, v4Var.OooOoo0, v4Var.OooOoo, v4Var.OooOooO, v4Var.OooOooo, v4Var.Oooo000, v4Var.Oooo00O, v4Var.Oooo0O0);
                    // The tag check happens only when a context exists and v4Var.Oooo00o is
                    // non-empty; otherwise the fetch runs directly.
                    Context context = ModuleRegistry.INSTANCE.timeProvider.getContext();
                    if (context != null) {
                        if (!TextUtils.isEmpty(v4Var.Oooo00o)) {
                            Resources resources = context.getResources();
                            i9 i9Var = o9.OoooO00;
                            StoreHolder storeHolder = StoreHolder.INSTANCE;
                            String str = (String) storeHolder.tertiaryStore.read(i9Var);
                            String packageName = context.getPackageName();
                            // The tag's resource name is read from the tertiary store and resolved
                            // as an "id" in the app's own package.
                            int identifier = resources.getIdentifier(str, "id", packageName);
                            Object tag = view2.getTag(identifier);
                            // The view already carries the expected tag; nothing to fetch.
                            if (tag != null && ((String) tag).equals(v4Var.Oooo00o)) {
                                return;
                            }
                        }
                    }
                    u4 fetch = v4Var.OooO00o(view2, m4Var);
                    m4Var.OooO0OO();
                    // When both fields of the fetch result are 0, nothing is queued.
                    if (fetch.OooO00o != 0 || fetch.OooO0O0 != 0) {
                        int i2 = fetch.OooO0O0;
                        // When OooO0O0 is 0, m4Var is queued only if OooOO0O is non-zero and n4Var
                        // does not already hold it, checked under n4Var's lock; a non-zero OooO0O0
                        // queues it without those checks.
                        if (i2 == 0) {
                            if (m4Var.OooOO0O == 0) {
                                return;
                            }
                            n4 n4Var = v4Var.OooOoO0;
                            synchronized (n4Var.OooO00o) {
                                boolean contains = n4Var.OooO0OO.contains(m4Var);
                                if (contains) {
                                    return;
                                }
                            }
                        }
                        v4Var.OooOoO0.OooO00o(m4Var);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    kr.OooO0o0("Exception in fetchContentOnUIThread", e);
                    ModuleRegistry.INSTANCE.clickTracker.report("ContentFetchTask.fetchContent", e);
                    return;
                }
            case 2:
                oy oyVar = (oy) this.payload;
                Runnable runnable = (Runnable) this.holder;
                // The runnable is wrapped together with oyVar in a kn of kind 2 and handed to the
                // tr.OooO0o0 executor, so it does not run on the current thread.
                tr.OooO0o0.execute(new kn(2, oyVar, runnable));
                return;
            case 3:
                uc2 uc2Var = (uc2) this.payload;
                String str2 = (String) this.holder;
                uc2Var.getClass();
                int i3 = h81.OooO00o;
                d42 d42Var = ((d22) uc2Var.OooO0O0).OooOo0O.OooOOOo;
                t32 t32Var = d42Var.Oooo00O();
                // A new object built from 9, t32Var and the string is passed together with 1019
                // and the same t32Var.
                d42Var.OooOooO(t32Var, 1019, new com.android.billingclient.api.o0000O0O_2(9, t32Var, str2));
                return;
            case 4:
                // The lock is on the holder, and connecting is cleared on both paths, including
                // when the fetcher is already connected.
                synchronized (((AppLaunchHolder) this.holder)) {
                    ((AppLaunchHolder) this.holder).connecting = false;
                    // Only a fetcher that is not yet connected is updated: its inactivity timer is
                    // cancelled, the provider is stored as its service, and then finishFetch and
                    // notifyMeasurementEnabled run, in that order.
                    if (!((AppLaunchHolder) this.holder).fetcher.isConnected()) {
                        AppInstanceIdFetcher appInstanceIdFetcher2 = ((AppLaunchHolder) this.holder).fetcher;
                        Logger logger = ((MeasurementCore) appInstanceIdFetcher2.core).logger;
                        MeasurementCore.requireInitializedComponent(logger);
                        logger.verboseLog.log("Connected to remote service");
                        AppInstanceIdFetcher appInstanceIdFetcher3 = ((AppLaunchHolder) this.holder).fetcher;
                        AppInstanceIdProvider appInstanceIdProvider = (AppInstanceIdProvider) this.payload;
                        appInstanceIdFetcher3.inactivityTimer.cancel();
                        Preconditions.require(appInstanceIdProvider);
                        appInstanceIdFetcher3.service = appInstanceIdProvider;
                        appInstanceIdFetcher3.finishFetch();
                        appInstanceIdFetcher3.notifyMeasurementEnabled();
                        return;
                    }
                    return;
                }
            default:
                Object obj = this.holder;
                ChainedTaskListener chainedTaskListener = (ChainedTaskListener) obj;
                Task task;
                try {
                    // The continuation is applied to the payload task and its result must be a
                    // Task.
                    task = (Task) chainedTaskListener.continuation.then((Task) this.payload);
                } catch (ExecutionFailure e2) {
                    // An ExecutionFailure is unwrapped to its cause when the cause is an
                    // Exception; otherwise the wrapper itself becomes the failure.
                    if (e2.getCause() instanceof Exception) {
                        chainedTaskListener.source.setException((Exception) e2.getCause());
                        return;
                    } else {
                        chainedTaskListener.source.setException(e2);
                        return;
                    }
                } catch (Exception e3) {
                    chainedTaskListener.source.setException(e3);
                    return;
                }
                // A null result from the continuation fails the chain through onFailure with a
                // NullPointerException instead of being registered on.
                if (task == null) {
                    chainedTaskListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ChainedTaskListener chainedTaskListener2 = (ChainedTaskListener) obj;
                DirectExecutor directExecutor = TaskExecutors.directExecutor;
                // The listener is registered for success, failure and cancellation on the direct
                // executor, so every outcome of the returned task reaches it.
                task.addOnSuccessListener(directExecutor, chainedTaskListener2);
                task.addOnFailureListener(directExecutor, chainedTaskListener2);
                task.addOnCanceledListener(directExecutor, chainedTaskListener2);
                return;
        }
    }
}
