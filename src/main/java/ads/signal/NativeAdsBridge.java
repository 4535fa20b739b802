/*
 * Runs a named JavaScript function in a WebView and returns a future that is completed later with
 * the script's result.
 */
package ads.signal;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.th1;

import java.util.concurrent.Executor;

import app.executor2.ExecutingFuture;

/**
 * The native ad's JavaScript bridge: calls a function in the ad's WebView on the main thread and
 * gives its result (as JSON text) as a future. Results are handled on executor.
 */
public final class NativeAdsBridge {
    public final WebView webView;
    public final Executor executor;

    public NativeAdsBridge(WebView webView, Executor executor) {
        this.webView = webView;
        this.executor = executor;
    }

    public ExecutingFuture callJavascript(String function) {
        th1 result = new th1();
        // evaluateJavascript has to be called on the UI thread, so the call is posted to the main
        // looper even from a background caller.
        new Handler(Looper.getMainLooper()).post(
                () -> webView.evaluateJavascript(function + "()", result::set));
        // Returned at once, before the script has run; callers must wait on the future for the
        // value.
        return result;
    }
}
