/*
 * Gives the ads runtime one main-thread handler, built once when the class loads, plus static
 * helpers for display metrics, query parameters and ad unit checks.
 */
package ads.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The ads runtime's device helper (ModuleRegistry.deviceInfo): the main-thread handler, display
 * metrics, a Uri's query parameters and whether the user is present (ScreenStateReceiver keeps it).
 */
public final class AdRuntime {
    public static final AdMobHandler mainHandler = new AdMobHandler(Looper.getMainLooper());
    /** The same main-thread handler, under the name the overlay tasks post to. */
    public static final AdMobHandler handler = mainHandler;

    /**
     * Starts true, so the user counts as present until something sets it false.
     */
    public boolean userPresent = true;

    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        // A fresh DisplayMetrics is filled in place from the default display, so each call returns
        // its own object.
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** The Uri's query parameters, the first value of each name. */
    public static Map<String, String> processUri(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            // getQueryParameter gives the first value of a repeated name, so "?a=1&a=2&b=3" maps
            // to {a=1, b=3}.
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /** An ad unit with no id is refused before any signals are asked for it. */
    public static boolean isRejected(String adUnitId) {
        // Only null and the empty string are refused, so an id of " " passes.
        return adUnitId == null || adUnitId.isEmpty();
    }
}
