/*
 * Reads and writes app settings and a small reward and quota state in the "settingFile"
 * SharedPreferences, opened in private mode 0. Every write uses commit, so it finishes before the
 * method returns. It tracks coins (default 150), spin chances (default 15), a daily sign-in check
 * and a per-day download counter, all dated by the string from todayDate.
 */
package app.media;

import android.content.SharedPreferences;

import free.download.videoplayer.videodownloader.App;

import java.util.Calendar;

public final class PrefsHelper {
    public static void putBooleanPref(String key, boolean value) {
        SharedPreferences.Editor edit = App.getApp().getSharedPreferences("settingFile", 0).edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static int getIntPref(String key, int defValue) {
        return App.getApp().getSharedPreferences("settingFile", 0).getInt(key, defValue);
    }

    public static String getStringPref(String key) {
        return App.getApp().getSharedPreferences("settingFile", 0).getString(key, "");
    }

    public static void putIntPref(String key, Integer value) {
        SharedPreferences.Editor edit = App.getApp().getSharedPreferences("settingFile", 0).edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static int getSpinChance() {
        return App.getApp().getSharedPreferences("settingFile", 0).getInt("spin_chance", 15);
    }

    public static boolean isSignInNeeded() {
        // Sign-in is needed whenever the stored last_sign_date differs from today's string,
        // including when nothing was stored.
        return !todayDate().equals(getStringPref("last_sign_date"));
    }

    public static int getContinueCount() {
        return App.getApp().getSharedPreferences("settingFile", 0).getInt("continue_count", 0);
    }

    /**
     * At zero nothing is written, so a non-negative count never goes below zero; each spend also
     * records today as last_spin_date.
     */
    public static void consumeSpinChance() {
        int spinChance = getSpinChance();
        if (spinChance == 0) {
            return;
        }
        SharedPreferences.Editor edit = App.getApp().getSharedPreferences("settingFile", 0).edit();
        edit.putInt("spin_chance", spinChance - 1);
        edit.putString("last_spin_date", todayDate());
        edit.commit();
    }

    /**
     * With no stored value, the base is the 150 default, so a first addCoins(10) stores 160.
     */
    public static void addCoins(int coins) {
        int currentCoins = getCoins();
        SharedPreferences.Editor editor = App.getApp().getSharedPreferences("settingFile", 0).edit();
        editor.putInt("coins", currentCoins + coins);
        editor.commit();
    }

    public static boolean getBooleanPref(String key) {
        // Unlike getFlagPref, a key that was never stored reads as true.
        return App.getApp().getSharedPreferences("settingFile", 0).getBoolean(key, true);
    }

    public static int getCoins() {
        return App.getApp().getSharedPreferences("settingFile", 0).getInt("coins", 150);
    }

    public static String getLanguage() {
        return App.getApp().getSharedPreferences("settingFile", 0).getString("language", "");
    }

    /**
     * Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and MONTH is zero-based, hence the +1.
     * There is no zero padding, so month index 2 and day 5 give "...-3-5".
     */
    public static String todayDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(1) + "-" + (calendar.get(2) + 1) + "-" + calendar.get(5);
    }

    public static boolean getFlagPref(String key) {
        return App.getApp().getSharedPreferences("settingFile", 0).getBoolean(key, false);
    }

    /**
     * The count is raised and stored before the check, so a day's first call returns true (1 < 2)
     * and every later call that day returns false; a new date starts a fresh key.
     */
    public static boolean checkDailyDownloadLimit() {
        // Per-day counter keyed by the current date
        String key = todayDate() + "_downcount";
        int count = getIntPref(key, 0) + 1;
        putIntPref(key, count);
        return count < 2;
    }
}
