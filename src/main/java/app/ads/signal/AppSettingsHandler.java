/*
 * Handles a JSON response that carries app settings. On success it stores a changed settings
 * string in the shared AdPreferences, both in memory and through SharedPreferences, and runs that
 * object's pending runnables. It then reports the success flag to the g61 and passes the g61's
 * result to the o61, whether or not the response succeeded.
 */
package app.ads.signal;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.g61;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.o61;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.zh1;

import java.util.ArrayList;

import ads.core.AdPreferences;

import app.executor2.ExecutingFuture;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsHandler implements lh1 {
    public final o61 resultSink;
    public final g61 settingsResponse;

    public AppSettingsHandler(o61 resultSink, g61 settingsResponse) {
        this.resultSink = resultSink;
        this.settingsResponse = settingsResponse;
    }

    /**
     * isSuccessful defaults to false when absent, so such a response skips the settings update but
     * still notifies the handler and the sink. On success, getString throws JSONException when
     * appSettingsJson is missing, and the exception leaves before the handler is notified.
     */
    @Override
    public final ExecutingFuture OooO0o0(Object jsonConfig) throws JSONException {
        o61 sink = this.resultSink;
        g61 handler = this.settingsResponse;
        JSONObject json = (JSONObject) jsonConfig;
        boolean success = json.optBoolean("isSuccessful", false);
        if (success) {
            String str = json.getString("appSettingsJson");
            ModuleRegistry registry = ModuleRegistry.INSTANCE;
            AdPreferences adWebView = registry.clickTracker.getPreferences();
            adWebView.ensureLoaded();
            synchronized (adWebView.lock) {
                registry.configLoader.getClass();
                // One timestamp serves both the in-memory record and the persisted last-update
                // value, so the two match.
                long time = System.currentTimeMillis();
                
                // Store changed settings; otherwise only refresh the last-check timestamp.
                if (str != null && !str.equals(adWebView.settings.OooO0o0)) {
                    adWebView.settings = new rq(str, time);
                    
                    SharedPreferences.Editor prefsEditor = adWebView.prefsEditor;
                    // Without an editor the new settings exist only in memory.
                    if (prefsEditor != null) {
                        prefsEditor.putString("app_settings_json", str);
                        adWebView.prefsEditor.putLong("app_settings_last_update_ms", time);
                        adWebView.prefsEditor.apply();
                    }
                    
                    adWebView.update();
                    
                    // Each pending runnable runs while the lock is still held, and this loop does
                    // not remove them from the list.
                    for (Runnable r : (ArrayList<Runnable>) adWebView.pending) {
                        r.run();
                    }
                } else {
                    adWebView.settings.OooO0o = time;
                }
            }
        }

        handler.o00ooo(success);
        sink.OooO0O0(handler.OooOOO0());
        return zh1.OooOOO(null);
    }
}
