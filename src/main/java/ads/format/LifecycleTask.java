/*
 * A Runnable that uses its kind to pick one of three actions, casting its single argument to the
 * type that action needs. Kind 0 pauses a BaseAdView's remote controller. Kind 1 drops and
 * disconnects the instance-id fetcher's service. Any other kind notifies a cancel listener.
 */
package ads.format;

import android.os.RemoteException;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.om;

import app.measurement.AppLaunchHolder;
import app.measurement.AppInstanceIdFetcher;

import app.ads.client.AdViewController;
import app.ads.client.AdViewDelegate;

import tasks.OnCanceledListener;
import tasks.CancelOnCompleteListener;

public final class LifecycleTask implements Runnable {
 
    public final int kind;
    public final Object arg;

    public LifecycleTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
 
    }

    public final void run() {
        int kind = this.kind;
        Object target = this.arg;
        switch (kind) {
            case 0 -> {
            BaseAdView baseAdView = (BaseAdView) target;
            try {
            AdViewDelegate delegate = baseAdView.OooOo0O;
            delegate.getClass();

            try {
            // With no controller set, the pause is skipped without any logging.
            AdViewController remoteAdManager = delegate.controller;
            if (remoteAdManager != null) {
                remoteAdManager.pause();
             }
            } catch (RemoteException e) {
              // Remote failures are logged here, while an IllegalStateException from the outer
              // block is reported against the view's context.
              kr.OooO("#007 Could not call remote method.", e);
             }
             } catch (IllegalStateException e) {
              om.OooO00o(baseAdView.getContext()).OooO0Oo("BaseAdView.pause", e);
            }
         }
            case 1 -> { 
             AppLaunchHolder holder = (AppLaunchHolder) target;
             AppInstanceIdFetcher sessionManager = holder.fetcher;
             // The service reference is cleared before disconnect, so code that checks it for null
             // sees no service.
             sessionManager.service = null;
             sessionManager.disconnect();
         }
            default -> {
             CancelOnCompleteListener holder = (CancelOnCompleteListener) target;
              // The lock guards reading the listener, and onCanceled runs while the lock is still
              // held.
              synchronized (holder.lock) {
              OnCanceledListener callback = holder.canceledListener;
              if (callback != null) {
                callback.onCanceled();
               }
             }
           }
        }
    }
}
