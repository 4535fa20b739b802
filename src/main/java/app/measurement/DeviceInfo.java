/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag, both
 * filled in by onInitialize. Each getter calls checkInitialized before returning its field.
 */
package app.measurement;

import util.StringFormat;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends InitializableTask {
    public long timestamp;

    public long timezoneOffset;

    public AccountManager accountManager;

    public String locale;

    public Boolean enabled;


    public DeviceInfo(MeasurementCore measurementCore) {
        super(measurementCore);
    }

    public final long getTimezoneOffset() {
        checkInitialized();
        return timezoneOffset;
    }

    @Override
    public final boolean onInitialize() {
        Calendar instance = Calendar.getInstance();
        // ZONE_OFFSET plus DST_OFFSET is in milliseconds, so 3600000 + 3600000 = 7200000 ms
        // becomes 120 minutes.
        timezoneOffset = TimeUnit.MINUTES.convert((long) (instance.get(Calendar.ZONE_OFFSET) + instance.get(Calendar.DST_OFFSET)), TimeUnit.MILLISECONDS);
        Locale defaultLocale = Locale.getDefault();
        // Both parts are lowercased with the English locale, so the device's own casing rules
        // cannot change the result.
        locale = StringFormat.concat(defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH), "-", defaultLocale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }

    public final long getTimestamp() {
        checkInitialized();
        return timestamp;
    }

    public final String getLocale() {
        checkInitialized();
        return locale;
    }
}
