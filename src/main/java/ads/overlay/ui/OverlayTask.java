/*
 * Runnable that performs one of ten actions picked by delegate, casting target to the type each
 * case needs. Case 1 refreshes the debug-signal link for a DebugLinkRequest, case 2 grabs a
 * spinner frame and suspends the spinner if the grab is too slow, and case 5 reports an ad load to
 * a listener. A target of the wrong type for its delegate throws ClassCastException when run.
 */
package ads.overlay.ui;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.TextureView;

import com.google.android.gms.ads.internal.overlay.OooO00o_2;
import com.google.android.gms.internal.ads.a41;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.d21;
import com.google.android.gms.internal.ads.da;
import com.google.android.gms.internal.ads.hg0;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.n3;
import com.google.android.gms.internal.ads.rt0;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.yb0;
import com.google.android.gms.internal.ads.zzcbx;
import com.google.android.gms.internal.ads.zzcdb;

import wrapper.CallbackBinder;

import ads.core.AdLog;
import ads.core.DebugLinkRequest;
import ads.core.TouchListenerFactory;

import app.ads.client.AdViewController;
import app.ads.signal.ModuleRegistry;

/** Runs one of several actions on its target, selected by {@code delegate}. */
public final class OverlayTask implements Runnable {

  public final int delegate;
  public final Object target;

  public OverlayTask(int delegate, Object target) {
    this.delegate = delegate;
    this.target = target;
  }

  @Override
  public void run() {
    switch (delegate) {
      case 0:
        ((OooO00o_2) target).OooO0OO();
        return;
      case 1:
        {
          DebugLinkRequest request = (DebugLinkRequest) target;
          // The result of getClass() is discarded, so the call only throws NullPointerException if
          // request is null.
          request.getClass();
          TouchListenerFactory controller =
              ModuleRegistry.INSTANCE.touchHandler;
          Context context = request.context;
          String remoteAddress = request.remoteAddress;
          String adUnitId = request.adUnitId;
          String token = request.token;
          // isLinked is read before checkLink so a fresh link can be told apart from one that
          // already existed.
          boolean isLinked = controller.isLinked();
          boolean linkCreated = controller.checkLink(context, remoteAddress, adUnitId);
          synchronized (controller.lock) {
            controller.linked = linkCreated;
          }
          if (controller.isLinked()) {
            // link is called only on a change from unlinked to linked, and only with a non-empty
            // token; being already linked or having an empty token skips it.
            if (!isLinked && !TextUtils.isEmpty(token)) {
              controller.link(context, adUnitId, token, remoteAddress);
            }
            kr.OooO0O0("Device is linked for debug signals.");
            TouchListenerFactory.showToast(
                context, "The device is successfully linked for troubleshooting.", false, true);
          } else {
            // When checkLink reports no link, unlink is called with the same address and ad unit.
            controller.unlink(context, remoteAddress, adUnitId);
          }
          return;
        }
      case 2:
        {
          zzcbx renderer = (zzcbx) (js) target;
          // Oooo0o0 is removed from OooOo0o only when OooOoo is set and the view is still
          // attached.
          if (renderer.OooOoo
              && (renderer.Oooo0o0.getParent() != null)) {
            renderer.OooOo0o.removeView(renderer.Oooo0o0);
          }
          TextureView surface = renderer.OooOoo0;
          // Without a surface or a target bitmap there is nothing to grab, so the task ends here.
          if ((surface == null) || (renderer.Oooo0OO == null)) {
            return;
          }
          ModuleRegistry module =
              ModuleRegistry.INSTANCE;
          module.configLoader.getClass();
          // The elapsed-realtime readings bracket getBitmap, so only the frame grab itself is
          // measured.
          long time = SystemClock.elapsedRealtime();
          if (surface.getBitmap(renderer.Oooo0OO) != null) {
            renderer.Oooo0o = true;
          }
          module.configLoader.getClass();
          time = SystemClock.elapsedRealtime() - time;
          if (AdLog.isVerboseEnabled()) {
            // 41 is just the builder's starting capacity; longer text still fits.
            StringBuilder builder = new StringBuilder(41);
            builder.append("Spinner frame grab took ").append(time);
            builder.append("ms");
            AdLog.logVerbose(builder.toString());
          }
          // For example, a 40 ms grab against an OooOoOO of 16 clears Oooo000 and Oooo0OO, so
          // later runs stop at the null check above, and it reports spinner_jank with "40".
          if (time > renderer.OooOoOO) {
            kr.OooO0oO("Spinner frame grab crossed jank threshold! Suspending spinner.");
            renderer.Oooo000 = false;
            renderer.Oooo0OO = null;
            da listener = renderer.OooOoO0;
            if (listener != null) {
              listener.OooO0O0("spinner_jank",
                  Long.toString(time));
            }
          }
          return;
        }
      case 3:
        {
          js renderer = ((zzcdb) target).OooOoOO;
          if (renderer != null) {
            ((zzcbx) renderer).OooO0oO();
          }
          return;
        }
      case 4:
        {
          cv webview = ((hv) target).OooOo0O;
          webview.o0000O0();
          OooO00o_2 ad = webview.OoooO00();
          // OooOoOO is removed from Oooo00O only when the webview returns an OooO00o_2.
          if (ad != null) {
            ad.Oooo00O.removeView(ad.OooOoOO);
            ad.o00o0Oo(true);
          }
          return;
        }
      case 5:
        {
          t10 callback = (t10) target;
          ld listener = callback.OooOOO.OooO0Oo;
          if (listener != null) {
            // A RemoteException from the listener is logged and dropped, so this case does not
            // rethrow it.
            try {
              AdViewController manager =
                  (AdViewController)
                      callback.OooOOOo.OooO0O0();
              listener.o00Oo0O(
                  manager, new CallbackBinder<>(callback.OooO));
            } catch (RemoteException de) {
              kr.OooO0o0("RemoteException when notifyAdLoad is called", de);
            }
          }
          return;
        }
      case 6:
        ((yb0) target).OooOOOo();
        return;
      case 7:
        {
          hg0 manager = (hg0) target;
          manager.getClass();
          // The work is not done inline: an n3 built from 3 and the manager is handed to
          // manager.OooO0OO.execute.
          n3 runnable = new n3(3, manager);
          manager.OooO0OO.execute(runnable);
          return;
        }
      case 8:
        {
          rt0 ad = (rt0) target;
          ad.OooO0Oo.OooO0OO.Oooo000(a41.OooO0Oo(6, null, null));
          return;
        }
      // Any delegate outside 0 to 8, negatives included, lands here and treats target as a d21.
      default:
        {
          ((d21) target).OooOoO.OooO0Oo.OooOo0O();
          return;
        }
    }
  }
}
