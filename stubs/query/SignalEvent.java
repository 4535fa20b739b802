package query;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import ads.format.AdFormat;
import ads.format.AdRequestConfig;

import task.BaseTask;

/**
 * Stand-in for the ads SDK's query info (outside code). With no ad server, the signal made here is
 * local: the ad unit and format as JSON, given to the callback on the main thread.
 */
public final class SignalEvent {
    public static final class Holder {
        public final String value;

        Holder(String value) {
            this.value = value;
        }
    }

    public final Holder holder;

    SignalEvent(String value) {
        this.holder = new Holder(value);
    }

    /**
     * request is unused here; the SDK's QueryInfo.generate also takes a Context and builds its
     * signal from the request.
     */
    public static void generate(String adUnitId, AdFormat format, AdRequestConfig request, BaseTask callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject signal = new JSONObject();
                signal.put("ad_unit_id", adUnitId);
                signal.put("format", format.name());
                callback.onSuccess(new SignalEvent(signal.toString()));
            } catch (JSONException e) {
                callback.onFailure(e.getMessage());
            }
        });
    }
}
