/*
 * Gathers the checks and conversions the measurement code shares. These cover validating and
 * normalizing user property names and values, and trimming and filling event parameters. They also
 * write screen and engagement parameters, build "_err" events and return results to a caller's
 * receiver under "r". The class also looks up permissions, package versions and whether the
 * measurement receiver and service are enabled. Its only state is a SecureRandom created on first
 * use, from which the random ids and seeded Random instances come.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import bridge.MeasurementBridge;

/** Name and value rules for events and user properties, permission checks and random ids. */
public final class MeasurementUtils extends InitializableTask {
    public static final int MAX_NAME_LENGTH = 24;
    /**
     * Limit in code points for a user property string value: validateUserPropertyValue rejects
     * longer values and normalizeUserPropertyValue cuts them.
     */
    public static final int MAX_STRING_VALUE_LENGTH = 36;
    private SecureRandom secureRandom;

    public MeasurementUtils(MeasurementCore core) {
        super(core);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    public final Random getRandom() {
        // Each call returns a new Random seeded with one long from the shared SecureRandom.
        return new Random(getSecureRandom().nextLong());
    }

    /** A fresh random id of 32 hex digits. */
    public final String getTime() {
        byte[] bytes = new byte[16];
        getSecureRandom().nextBytes(bytes);
        // Sixteen bytes are 128 bits, exactly 32 hex digits. Signum 1 makes BigInteger read them
        // as non-negative, and %032x keeps leading zeros, so an id whose first byte is 0 still has
        // 32 digits.
        return String.format(Locale.US, "%032x", new BigInteger(1, bytes));
    }

    public final boolean hasPermission(String permission) {
        // True only when the permission is granted to this process or to the IPC caller, as
        // checkCallingOrSelfPermission reports.
        return ((MeasurementCore) wrapped).appContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Measurement needs an app id: the GMP app id, or else the AdMob app id. */
    public final boolean hasValidIds(String gmpAppId, String adMobAppId) {
        // Either id alone is enough: ("", "x") gives true, and only both null or empty gives
        // false.
        return !TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(adMobAppId);
    }

    public static boolean isReceiverEnabled(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean isServiceEnabled(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    /**
     * Reads the component's enabled flag from its package info for this app; a component that
     * can't be found, or any runtime failure, counts as disabled.
     */
    private static boolean isComponentEnabled(Context context, String className, boolean service) {
        try {
            PackageManager manager = context.getPackageManager();
            ComponentName component = new ComponentName(context, className);
            if (service) {
                return manager.getServiceInfo(component, 0).enabled;
            }
            return manager.getReceiverInfo(component, 0).enabled;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /** True when a stored id pair is replaced by a different one. */
    public static boolean hasConfigChanged(String gmpAppId, String storedGmpAppId, String adMobAppId, String storedAdMobAppId) {
        // The GMP id wins when present: a change is reported only if the stored GMP id is
        // non-empty and differs. So gmp "a" with stored "b" gives true, and with an empty store
        // gives false. Otherwise the AdMob pair is compared the same way. With neither new id set,
        // any stored AdMob id counts as a change.
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        }
        if (!TextUtils.isEmpty(adMobAppId)) {
            return !TextUtils.isEmpty(storedAdMobAppId) && !adMobAppId.equals(storedAdMobAppId);
        }
        return !TextUtils.isEmpty(storedAdMobAppId);
    }

    public static boolean isPublicEvent(String name) {
        return !TextUtils.isEmpty(name) && !name.startsWith("_");
    }

    public static String truncate(String value, int max, boolean ellipsis) {
        if (value == null) {
            return null;
        }
        // Lengths are counted in code points, so a surrogate pair counts once and the cut below
        // never splits one.
        if (value.codePointCount(0, value.length()) <= max) {
            return value;
        }
        String cut = value.substring(0, value.offsetByCodePoints(0, max));
        // A string over max is cut to max code points, with "..." appended when ellipsis is set;
        // without it the result is null. With max 3, "abcdef" gives "abc..." or null.
        return ellipsis ? cut + "..." : null;
    }

    /** Logs an "_err" event with the error code and, when given, the offending name and its length. */
    public static void sendErrorEvent(MeasurementBridge bridge, String appId, int code, String paramName, String value, int length) {
        Bundle params = new Bundle();
        params.putLong("_err", code);
        // An empty paramName leaves out the name parameter, and a length of 0 or less leaves out
        // "_el"; the code always goes under "_err".
        if (!TextUtils.isEmpty(paramName)) {
            params.putString(paramName, value);
        }
        if (length > 0) {
            params.putLong("_el", length);
        }
        bridge.logEvent(appId, "_err", params);
    }

    public final zzau createEvent(String name, Bundle params, String origin, long timestamp, boolean copy) {
        // A null name gives no event. With copy false the caller's own bundle is handed to zzas
        // instead of a copy; a null bundle becomes an empty one.
        if (name == null) {
            return null;
        }
        Bundle bundle = params == null ? new Bundle() : (copy ? new Bundle(params) : params);
        return new zzau(name, new zzas(bundle), origin, timestamp);
    }

    /** Default parameters fill in what the event does not set itself. */
    public final void mergeDefaultParams(Bundle params, Bundle defaults) {
        if (defaults == null) {
            return;
        }
        // Only keys missing from params are filled: defaults {a:1, b:2} over params {a:5} give
        // {a:5, b:2}. params must not be null.
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                params.putAll(pick(defaults, key));
            }
        }
    }

    private static Bundle pick(Bundle bundle, String key) {
        // Copies the whole bundle and keeps only key, so putAll adds that one entry with its
        // original type.
        Bundle one = new Bundle(bundle);
        one.keySet().retainAll(java.util.Collections.singleton(key));
        return one;
    }

    /** Keeps at most limit public parameters; internal ("_") ones always stay. */
    public final void trimParams(EventBuilder builder, int limit) {
        int count = 0;
        // Keys are walked in sorted order over a copy, so the surviving public keys are the
        // alphabetically first ones and removals don't disturb the loop. With limit 2 and keys c,
        // a, b and _x, the result keeps a, b and _x.
        for (String key : new java.util.TreeSet<>(builder.params.keySet())) {
            if (key.startsWith("_")) {
                continue;
            }
            count++;
            if (count > limit) {
                builder.params.remove(key);
            }
        }
    }

    public final void trimItems(Parcelable[] items, int limit, boolean enabled) {
        // Nothing is trimmed for a null array, when enabled is false, or when limit is 0 or less.
        if (items == null || !enabled || limit <= 0) {
            return;
        }
        for (Parcelable item : items) {
            if (!(item instanceof Bundle)) {
                continue;
            }
            Bundle bundle = (Bundle) item;
            ArrayList<String> keys = new ArrayList<>(new java.util.TreeSet<>(bundle.keySet()));
            // Within each Bundle item, the first limit keys in sorted order stay and the rest are
            // removed. Unlike in trimParams, "_" keys count here. Items that are not Bundles are
            // skipped.
            for (int i = limit; i < keys.size(); i++) {
                bundle.remove(keys.get(i));
            }
        }
    }

    public final void putParam(Object value, String key, Bundle bundle) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (key != null) {
            // Other types, such as Integer or Boolean, are stored in string form, and a null value
            // is stored as a null string. With a null key, only Long, String and Double values are
            // put.
            bundle.putString(key, value == null ? null : String.valueOf(value));
        }
    }

    /** The app named by the system property debug.firebase.analytics.app runs in debug mode. */
    public final boolean isDebugModeApp(String appId) {
        String debugApp = ((MeasurementCore) wrapped).tracker.getString("debug.firebase.analytics.app");
        // An empty appId never matches, even when the property is unset.
        return !TextUtils.isEmpty(appId) && appId.equals(debugApp);
    }

    /** 0 for a valid name, else error 6. */
    public final int validateUserPropertyName(String name) {
        // The length check counts chars, so a 25-char name gives 6. The first code point must be a
        // letter or "_": "1abc" gives 6, while "_abc" gives 0.
        if (TextUtils.isEmpty(name) || name.length() > MAX_NAME_LENGTH) {
            return 6;
        }
        int first = name.codePointAt(0);
        if (!Character.isLetter(first) && first != '_') {
            return 6;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Every char must be a letter, digit or "_", so "a-b" gives 6.
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                return 6;
            }
        }
        return 0;
    }

    /** 0 for a valid value, else error 7 (a string longer than 36, or one from the wrong type). */
    public final int validateUserPropertyValue(Object value, String name) {
        if (value instanceof String || value instanceof CharSequence) {
            // Strings are measured in code points: a 37-code-point string gives 7 and a 36 one
            // gives 0.
            return value.toString().codePointCount(0, value.toString().length()) > MAX_STRING_VALUE_LENGTH ? 7 : 0;
        }
        // null, any Number and Boolean pass; a List or any other object gives 7.
        return value == null || value instanceof Number || value instanceof Boolean ? 0 : 7;
    }

    /** Whole numbers become Long, decimals Double, strings stay; anything else is dropped. */
    public final Object normalizeUserPropertyValue(Object value, String name) {
        // Integer 5 becomes 5L, a Boolean becomes 1L or 0L, and a Float is widened to Double.
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String || value instanceof CharSequence) {
            // Strings longer than 36 code points are cut to 36 with "..." appended, giving 39;
            // ellipsis is true, so truncate never returns null here.
            return truncate(value.toString(), MAX_STRING_VALUE_LENGTH, true);
        }
        return null;
    }

    /** Puts the screen's name "_sn", class "_sc" and id "_si"; overwrite replaces values there. */
    public static void addScreenParams(ConditionalUserProperty screen, Bundle bundle, boolean overwrite) {
        if (bundle == null || screen == null) {
            return;
        }
        // Without overwrite an existing "_sn" stays: a bundle "_sn" of "A" with screen name "B"
        // keeps "A". With overwrite, a null screen name removes "_sn". "_sc" follows the same
        // rule.
        if (screen.name != null && (overwrite || !bundle.containsKey("_sn"))) {
            bundle.putString("_sn", screen.name);
        } else if (overwrite) {
            bundle.remove("_sn");
        }
        if (screen.screenClass != null && (overwrite || !bundle.containsKey("_sc"))) {
            bundle.putString("_sc", screen.screenClass);
        } else if (overwrite) {
            bundle.remove("_sc");
        }
        // "_si" takes screen.id whenever overwrite is on or the key is absent.
        if (overwrite || !bundle.containsKey("_si")) {
            bundle.putLong("_si", screen.id);
        }
    }

    /** Adds to the engagement time "_et" already in the bundle. */
    public final void addEngagementTime(Bundle bundle, long elapsed) {
        // getLong gives 0 for a missing key, so the first call stores elapsed itself; with "_et"
        // at 100 and elapsed 50 the result is 150.
        bundle.putLong("_et", bundle.getLong("_et") + elapsed);
    }

    /** A screen id for an activity seen for the first time. */
    public final long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Hands a string result ("r") to a caller's result receiver. */
    public final void dispatch(String value, com.google.android.gms.internal.measurement.o000OO0O_2 receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        deliver(receiver, bundle);
    }

    /** Hands a byte array result ("r") to a caller's result receiver. */
    public final void dispatch(com.google.android.gms.internal.measurement.o000OO0O_2 receiver, byte[] value) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", value);
        deliver(receiver, bundle);
    }

    public final void sendByteArray(com.google.android.gms.internal.measurement.o000OO0O_2 receiver, byte[] value) {
        dispatch(receiver, value);
    }

    /** Hands a boolean result ("r") to a caller's result receiver. */
    public final void sendBoolean(com.google.android.gms.internal.measurement.o000OO0O_2 receiver, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        deliver(receiver, bundle);
    }

    public final void deliver(com.google.android.gms.internal.measurement.o000OO0O_2 receiver, Bundle bundle) {
        // A RemoteException from the receiver is logged at warning level and swallowed, so the
        // caller carries on; other exceptions propagate.
        try {
            receiver.o000OOO(bundle);
        } catch (android.os.RemoteException e) {
            Logger logger = ((MeasurementCore) wrapped).storageStore;
            MeasurementCore.requireInitializedComponent(logger);
            logger.warningLog.logWithObject(e, "Error returning value to wrapper");
        }
    }

    /** Names starting with "_" are kept for the measurement's own parameters; an empty name is none. */
    public static boolean isReservedName(String name) {
        return !isPublicEvent(name);
    }

    /** A string value of more than max characters is refused and logged under kind ("param"). */
    public final boolean isValidParam(String kind, String name, int max, Object value) {
        // Only strings are checked, so any other value, null included, passes. With max 100, a
        // 101-code-point string is logged and returns false.
        if (!(value instanceof String) || ((String) value).codePointCount(0, ((String) value).length()) <= max) {
            return true;
        }
        Logger logger = ((MeasurementCore) wrapped).storageStore;
        MeasurementCore.requireInitializedComponent(logger);
        logger.warningLog.logWithThreeObjects("Value is too long; discarded. Value kind, name, value length", kind, name, Integer.valueOf(((String) value).length()));
        return false;
    }

    public final void filterParam(Object value, String key, Bundle bundle) {
        putParam(value, key, bundle);
    }

    /** Arrays, lists and bundles (event items) are values a default parameter can't hold. */
    public static boolean isUnsupported(Object value) {
        // Parcelable arrays, ArrayLists and Bundles count as unsupported; every other value, null
        // included, does not.
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /** Reports an error code as an "_err" event through the client's forwarder, as sendErrorEvent does in the sink. */
    public static void report(EventListener listener, String appId, int code, String paramName, String value, int length) {
        Bundle params = new Bundle();
        params.putLong("_err", code);
        if (!TextUtils.isEmpty(paramName)) {
            params.putString(paramName, value);
        }
        if (length > 0) {
            params.putLong("_el", length);
        }
        listener.onEvent(appId, params);
    }

    /** Whether the Play services on this device are at least the given version; without them, no. */
    public final boolean isAtLeast(int version) {
        try {
            // Compares the installed package's versionCode with version. A missing package gives
            // false; other lookup failures are not caught here.
            return ((MeasurementCore) wrapped).appContext.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= version;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
