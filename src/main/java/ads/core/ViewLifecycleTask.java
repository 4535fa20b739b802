/*
 * Runs one of two deferred actions chosen by action. Action 0 calls update on an AdPreferences
 * target; any other value treats the target as a BaseAdView and resumes the controller held by its
 * AdViewDelegate.
 */
package ads.core;

import android.os.RemoteException;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.om;

import app.ads.client.AdViewController;
import app.ads.client.AdViewDelegate;

public final class ViewLifecycleTask implements Runnable {
  public final int action;
  public final Object target;

  public ViewLifecycleTask(int i, Object obj) {
    this.action = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    int i = this.action;
    Object obj = this.target;
    switch (i) {
      case 0:
        ((AdPreferences) obj).update();
        return;
      default:
        BaseAdView baseAdView = (BaseAdView) obj;
        try {
          AdViewDelegate adViewDelegate = baseAdView.OooOo0O;
          // getClass() serves as a null check: a null delegate throws NullPointerException here,
          // which neither catch block handles.
          adViewDelegate.getClass();
          // resume is skipped when the delegate has no controller, and a RemoteException from
          // resume is logged through kr so that run still returns normally.
          try {
            AdViewController adViewController = adViewDelegate.controller;
            if (adViewController != null) {
              adViewController.resume();
            }
          } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
          }
          return;
        } catch (IllegalStateException e2) {
          om.OooO00o(baseAdView.getContext()).OooO0Oo("BaseAdView.resume", e2);
          return;
        }
    }
  }
}
