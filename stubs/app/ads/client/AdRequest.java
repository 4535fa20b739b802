package app.ads.client;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Stand-in for the ads SDK's internal ad request: the settings an AdRequestSettings builder
 * collected.
 */
public final class AdRequest {
    public final AdRequestSettings settings;

    public AdRequest(AdRequestSettings settings) {
        this.settings = settings;
    }

    /** True when this device's hashed id is among the request's test devices. */
    public boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = androidId == null ? "emulator" : androidId;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return settings.testDevices.contains(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }
}
