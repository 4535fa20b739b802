/*
 * Keeps ad unit ids as mutable statics and decides whether ads may appear, using a per-day click
 * counter in the "settingFile" preferences. Each day has its own key, the current local date plus
 * "_adclick", so counting starts over when the date changes. The gates read ContextHolder.context:
 * until it is set, they answer false and recording does nothing. openFile starts the picture
 * preview activity by class name.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.OooOo_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import appcontext.ContextHolder;

/**
 * The app's ad settings and a few file helpers. Ad unit ids are Google's published sample ids;
 * App.initAd replaces the ten main ids with "ca" for a VIP user. The other names stand for the
 * same units and are covered by the gates, which are false for a VIP user and after
 * {@link #MAX_DAILY_AD_CLICKS} recorded ad clicks on one day.
 */
public final class FileOpener {
    public static String openAdUnitId = "ca-app-pub-3940256099942544/9257395921";
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String rewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917";
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    /**
     * These four fields take nativeAdUnitId's value at class initialization, so they start equal
     * but are separate fields afterwards.
     */
    public static String exitNativeAdUnitId = nativeAdUnitId;
    public static String homeNativeAdUnitId = nativeAdUnitId;
    public static String downloadNativeAdUnitId = nativeAdUnitId;
    public static String playerNativeAdUnitId = "ca-app-pub-3940256099942544/1044960115";
    public static String webNativeAdUnitId = nativeAdUnitId;

    /** The web search page's native unit. */
    public static String adUnitId = webNativeAdUnitId;
    /** The web home tab's native unit. */
    public static String NATIVE_AD_UNIT = homeNativeAdUnitId;
    /** The player's native units. */
    public static String PLAYER_AD_ID = playerNativeAdUnitId;
    /**
     * Like the other alias fields, this copies a value at class initialization; reassigning
     * playerNativeAdUnitId later leaves it unchanged.
     */
    public static String nativeAdConfig = playerNativeAdUnitId;
    /** Interstitial units: player, lucky spin, web page, web tab. */
    public static String PLAYER_AD_ID_ALT = interstitialAdUnitId;
    public static String LUCK = interstitialAdUnitId;
    public static String WEB_AD_ID = interstitialAdUnitId;
    public static String interstitialPlacement = interstitialAdUnitId;

    /**
     * With 5 clicks recorded today, shouldShowAds returns false until the date changes.
     */
    public static final int MAX_DAILY_AD_CLICKS = 5;
    static final String PREFS = "settingFile";
    static final String CLICKS_SUFFIX = "_adclick";
    static final String PICTURE_PREVIEW = "free.download.videoplayer.videodownloader.fragment.PicturePreviewActivity";

    private FileOpener() {
    }

    /** Whether an ad may be loaded or shown now. */
    public static boolean shouldShowAds() {
        Context context = ContextHolder.context;
        // A missing context keeps ads off, as does OooOo_2.OooO returning true for the context.
        if (context == null || OooOo_2.OooO(context)) {
            return false;
        }
        return todayClicks(context) < MAX_DAILY_AD_CLICKS;
    }

    public static boolean isEnabled() {
        return shouldShowAds();
    }

    public static boolean isAdEnabled() {
        return shouldShowAds();
    }

    public static boolean canShowAd() {
        return shouldShowAds();
    }

    public static boolean isAllowed() {
        return shouldShowAds();
    }

    /** Counts one ad click for today. */
    public static void recordAdClick() {
        Context context = ContextHolder.context;
        if (context == null) {
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // count read sees the new value. Example: a count of 4 becomes 5, and shouldShowAds then
        // turns false.
        prefs(context).edit().putInt(clicksKey(), todayClicks(context) + 1).apply();
    }

    public static void logClick() {
        recordAdClick();
    }

    public static void trackAdClick() {
        recordAdClick();
    }

    /** Clears today's ad click count. */
    public static void clear() {
        Context context = ContextHolder.context;
        if (context != null) {
            // Only today's key is removed; keys from earlier days are left as they are.
            prefs(context).edit().remove(clicksKey()).apply();
        }
    }

    /** The day of the given time, as "yyyy-MM-dd". */
    public static String formatDate(long timeMillis) {
        // Uses the default time zone and US formatting, so the key does not change with the user's
        // language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }

    /** Opens a picture (a local path or a url) in the picture preview. */
    public static void openFile(Context context, String pathOrUrl) {
        Intent intent = new Intent().setClassName(context, PICTURE_PREVIEW);
        intent.putExtra("item", pathOrUrl);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Context context, String pathOrUrl) {
        openFile(context, pathOrUrl);
    }

    private static int todayClicks(Context context) {
        return prefs(context).getInt(clicksKey(), 0);
    }

    private static String clicksKey() {
        // The key is computed on every call, so a click recorded just before midnight counts
        // toward that day, not the next.
        return formatDate(System.currentTimeMillis()) + CLICKS_SUFFIX;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
