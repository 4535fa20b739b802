/*
 * Acts as one step in two future chains, chosen by kind. Kind 0 takes the response InputStream
 * with a zzbun payload and parses it into ParamsJsonReader. It then attaches a signal JSON string
 * built from the request's bundle and wraps the result with zh1.OooOOO. Any other kind treats
 * payload as a NativeAdsBridge and input as a list. It calls a JavaScript function through the
 * bridge and maps the result with ImpressionSignalMapper on the bridge's executor.
 */
package ads.signal;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.zh1;
import com.google.android.gms.internal.ads.zzbun;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.executor2.ExecutingFuture;

import app.ads.client.SessionManager;

import org.json.JSONException;

/**
 * Kind 0 parses a signal response stream; any other kind requests the custom rendered impression signals.
 */
public final class SignalResponseParser implements lh1 {
    public final int kind;
    public final Object payload;

    public SignalResponseParser(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final ExecutingFuture OooO0o0(Object input) throws IOException {
        switch (this.kind) {
            case 0 -> {
                zzbun request = (zzbun) this.payload;
                InputStream inputStream = (InputStream) input;
                // Parsing runs in the ParamsJsonReader constructor, so a malformed stream throws
                // out of this method.
                ParamsJsonReader jsonParamData = new ParamsJsonReader(new JsonReader(new InputStreamReader(inputStream)));
                Bundle deviceData = request.OooOo0O;
                try {
                    // If building the JSON throws JSONException, signalJson falls back to an empty
                    // object, and the parsed params are still returned.
                    jsonParamData.signalJson = SessionManager.INSTANCE.stateTracker.OooO0oO(deviceData).toString();
                } catch (JSONException e) {
                    jsonParamData.signalJson = "{}";
                }
                return zh1.OooOOO(jsonParamData);
            }
            default -> {
                // The constructor's payload must match kind. A wrong pairing fails with
                // ClassCastException at these casts.
                NativeAdsBridge nativeBridge = (NativeAdsBridge) this.payload;
                ArrayList paidEventIds = (ArrayList) input;
                return zh1.OooOOOo(nativeBridge.callJavascript("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
                        new ImpressionSignalMapper(nativeBridge, paidEventIds), nativeBridge.executor);
            }
        }
    }
}
