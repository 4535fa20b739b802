/*
 * Drives an ad overlay activity through its lifecycle callbacks. The Bundle-taking creation
 * callback may request a window feature, then finishes the activity if there is no overlay info or
 * the saved state shows an earlier resume. Otherwise it notifies listeners (only on a fresh start)
 * and launches the overlay, finishing if the launch fails. The hasResumed flag links three steps:
 * it is set on the first resume, written into the saved Bundle, and read back on creation, so a
 * recreated activity closes instead of showing again. Callbacks that find the activity finishing
 * route through handleFinishing, which acts only once.
 */
package ads.overlay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.xl;

import app.ads.client.StoreHolder;
import app.ads.signal.ModuleRegistry;

import adchoices.AdChoicesInfo;

public final class OverlayActivityHelper extends xl {
    public final Activity activity;

    public final AdOverlayInfoParcel overlayInfo;

    /** Set after the first resume; a second one finishes the activity. */
    public boolean hasResumed = false;

    /** Set once the finishing callback has been delivered. */
    public boolean finishHandled = false;

    /** When set, no window feature is requested on create. */
    public boolean windowFeatureSuppressed = false;

    public OverlayActivityHelper(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.overlayInfo = adOverlayInfoParcel;
        this.activity = activity;
    }

    /**
     * Synchronized and guarded by finishHandled, so when several callbacks see isFinishing,
     * orientation value 4 is requested only on the first call.
     */
    public final synchronized void handleFinishing() {
        if (!this.finishHandled) {
            if (this.overlayInfo.OooOo != null) {
                this.overlayInfo.OooOo.setRequestedOrientation(4);
            }
            this.finishHandled = true;
        }
    }

    @Override
    public final void o00O0O00(Bundle bundle) {
        e9 flag = o9.o0oOo0O0;
        boolean enabled = (Boolean) StoreHolder.INSTANCE.tertiaryStore.OooO00o(flag);
        // windowFeatureSuppressed only has an effect if its setter ran before this callback,
        // because the feature is requested here, at the start of creation.
        if (enabled && !this.windowFeatureSuppressed) {
            this.activity.requestWindowFeature(1);
        }
        // A null Bundle means a fresh start; the key is the one written by the save callback
        // below.
        boolean resumedBefore = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        if (this.overlayInfo == null) {
            this.activity.finish();
            return;
        }
        if (resumedBefore) {
            this.activity.finish();
            return;
        }
        // Click and open notifications fire only on a fresh start, so recreating the activity from
        // saved state does not report them twice.
        if (bundle == null) {
            if (this.overlayInfo.OooOo0o != null) {
                this.overlayInfo.OooOo0o.onAdClicked();
            }
            if (this.overlayInfo.Oooo != null) {
                this.overlayInfo.Oooo.OoooOoo();
            }
            // The extra defaults to true, so an intent without it still triggers onOverlayResume.
            if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) && this.overlayInfo.OooOo != null) {
                this.overlayInfo.OooOo.onOverlayResume();
            }
        }
        AdOverlayLauncher launcher = ModuleRegistry.INSTANCE.adapterFactory;
        zzc adOverlayInfo = this.overlayInfo.OooOo0O;
        OverlayStateListener stateListener = adOverlayInfo.OooOooO;
        // A false result from the launcher finishes the activity rather than leaving an empty
        // screen.
        if (!AdOverlayLauncher.launch(this.activity, adOverlayInfo, this.overlayInfo.OooOooO, stateListener)) {
            this.activity.finish();
        }
    }

    @Override
    public final void o000OO00(int i, int i2, Intent intent) throws RemoteException {
    }

    @Override
    public final void o000o0O0(int i, String[] strArr, int[] iArr) {
    }

    @Override
    public final void o00Ooo0(AdChoicesInfo iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void o00O0o0O(Bundle bundle) throws RemoteException {
        // Saving the flag lets the creation callback finish a recreated activity that had already
        // resumed.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final boolean Oooo() throws RemoteException {
        return false;
    }

    @Override
    public final void OooO0o() throws RemoteException {
    }

    @Override
    public final void OooOOO() throws RemoteException {
        if (this.overlayInfo.OooOo != null) {
            this.overlayInfo.OooOo.onOverlayShown();
        }
        // Listeners hear about the shown state first; the finishing cleanup follows only if the
        // activity is closing.
        if (this.activity.isFinishing()) {
            handleFinishing();
        }
    }

    @Override
    public final void OooOo00() throws RemoteException {
    }

    @Override
    public final void OooOOo() throws RemoteException {
        if (this.overlayInfo.OooOo != null) {
            this.overlayInfo.OooOo.onOverlayHidden();
        }
    }

    @Override
    public final void OooOOo0() throws RemoteException {
        if (this.activity.isFinishing()) {
            handleFinishing();
        }
    }

    @Override
    public final void OooOoo0() throws RemoteException {
    }

    @Override
    public final void OooOo() throws RemoteException {
        if (this.activity.isFinishing()) {
            handleFinishing();
        }
    }

    @Override
    public final void OooOo0o() throws RemoteException {
        // Must be called before the creation callback to keep the window feature from being
        // requested.
        this.windowFeatureSuppressed = true;
    }

    @Override
    public final void OooOo0O() throws RemoteException {
        // For example, the first resume sets the flag and notifies onOverlayResume, and a second
        // resume finishes the activity instead.
        if (this.hasResumed) {
            this.activity.finish();
            return;
        }
        this.hasResumed = true;
        if (this.overlayInfo.OooOo != null) {
            this.overlayInfo.OooOo.onOverlayResume();
        }
    }
}
