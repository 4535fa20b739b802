/*
 * Groups the ads SDK's settings state in public fields that callers read and change directly.
 * ensureLoaded and update have empty bodies, so calling them neither loads nor saves anything.
 */
package ads.core;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.rq;

import java.util.ArrayList;

/**
 * The ads SDK's own settings: the saved display-cutout setting, read under lock. Nothing here saves
 * one, so it stays unset and the cutout mode is applied. It also holds the app settings received from
 * the server (AppSettingsHandler), their preferences editor (none until one is given) and the
 * runnables to run when they change.
 */
public final class AdPreferences {
    public final Object lock = new Object();
    public String cutoutSetting;
    public rq settings = new rq();
    public SharedPreferences.Editor prefsEditor;
    /**
     * Callers add runnables here, but nothing in this class runs or clears them.
     */
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public void ensureLoaded() {
    }

    public void update() {
    }
}
