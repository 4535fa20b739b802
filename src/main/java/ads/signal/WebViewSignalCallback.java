/*
 * Reports a BaseTask outcome to JavaScript in the host's web view by evaluating a
 * window.postMessage call. The message is tagged with pawId and carries either the signal value or
 * the failure reason.
 */
package ads.signal;

import task.BaseTask;

import com.google.android.gms.internal.ads.kr;

import query.SignalEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the generated signal, or the error, to the host's web view.
 */
public final class WebViewSignalCallback extends BaseTask {

    public final WebViewHost host;
    public final String pawId;

    public WebViewSignalCallback(WebViewHost host, String pawId) {
        this.host = host;
        this.pawId = pawId;
    }

    @Override
    public final void onFailure(String failureReason) {
        kr.OooO0oO("Failed to generate query info for the tagging library, error: " + failureReason);
        // JSONObject.quote escapes both strings and wraps them in double quotes, so they become
        // valid script string literals.
        String script = String.format(
                "window.postMessage({'paw_id': %1$s, 'error': %2$s}, '*');",
                JSONObject.quote(this.pawId),
                JSONObject.quote(failureReason));
        // The callback is null, so the script's return value is discarded.
        host.webView.evaluateJavascript(script, null);
    }

    @Override
    public final void onSuccess(SignalEvent signalEvent) {
        String script;
        try {
            JSONObject result = new JSONObject();
            result.put("paw_id", this.pawId);
            result.put("signal", signalEvent.holder.value);
            // The object's toString gives escaped JSON text, which is embedded directly as the
            // message literal.
            script = String.format("window.postMessage(%1$s, '*');", result);
        } catch (JSONException e) {
            // When JSONException is thrown, this fallback inserts pawId and the value as they are,
            // inside single quotes.
            script = String.format(
                    "window.postMessage({'paw_id': '%1$s', 'signal': '%2$s'}, '*');",
                    pawId,
                    signalEvent.holder.value);
        }
        host.webView.evaluateJavascript(script, null);
    }
}
