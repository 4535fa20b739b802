/*
 * Mutable container of ad request options: collection fields are created once per instance, while
 * counts, date and flag are set directly by callers; nothing here validates them.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestSettings {

    /**
     * Final and fixed at 60,000 ms (one minute), so every instance reports the same timeout.
     */
    public final int timeoutMillis = 60_000;

    public final HashSet testDeviceIds = new HashSet<>();

    public final Bundle extras = new Bundle();

    public final HashMap mappings = new HashMap<>();

    public final HashSet testDevices = new HashSet<>();

    public final Bundle networkExtras = new Bundle();

    public final HashSet neighboringUrls = new HashSet<>();

    public final ArrayList customTargeting = new ArrayList<>();

    /**
     * Both counts start at -1 until a caller assigns a value.
     */
    public int maxAdCount = -1;

    public int minAdCount = -1;

    public Date lastUpdated;

    public boolean enabled;

}
