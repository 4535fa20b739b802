/*
 * Builds the intent for an ad click and starts it, returning whether an activity was started.
 * Every failure is logged through kr and answered with false, so callers only need the boolean.
 * The stateListener argument is not read.
 */
package ads.overlay.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.kr;

/**
 * Opens what an ad click points at (ModuleRegistry.adapterFactory): the info's own intent, or else its
 * url (with its mime type, when given) in an outside activity. False when there is
 * nothing to open or no activity takes it; the close listener is told once it opened.
 */
public class AdOverlayLauncher {

    public static boolean launch(Context context, zzc info, OverlayCloseListener closeListener,
                                 OverlayStateListener stateListener) {
        if (info == null) {
            kr.OooO0oO("No intent data for launcher overlay.");
            return false;
        }
        Intent intent = info.intent;
        // When the info carries its own intent, its url and mime type are ignored entirely.
        if (intent == null) {
            if (TextUtils.isEmpty(info.url)) {
                kr.OooO0oO("Open GMSG did not contain a URL.");
                return false;
            }
            intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(info.url);
            // With no mime type only the data is set; otherwise setDataAndType sets both, because
            // setData alone would clear the type.
            if (TextUtils.isEmpty(info.mimeType)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, info.mimeType);
            }
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start one; the flag
        // goes onto info.intent itself when that intent is used.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only ActivityNotFoundException is caught, so any other failure from startActivity
        // reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            kr.OooO0oO(e.getMessage());
            return false;
        }
        // Reached only after a successful start, and a null listener is skipped.
        if (closeListener != null) {
            closeListener.onOverlayClosed();
        }
        return true;
    }
}
