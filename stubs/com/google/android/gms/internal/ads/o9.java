package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag registry (obfuscated name o9): the flags the project reads,
 * with their defaults. OooO00o(context) is the registry's start; there is no server to read
 * flag values from here, so the defaults stay.
 */
public final class o9 {
    /** Whether MobileAds may start on a background thread. */
    public static final e9 o0OOOo0O = new e9("gads:init:init_on_bg_thread", false);

    public static void OooO00o(Context context) {
    }

    /** Whether the ad activity lays out into the display cutout. */
    public static final e9 o0000O0 = new e9("ads:display_cutout", true);

    /** Whether multi-window mode is reported at all. */
    public static final e9 o00OoOO = new e9("ads:multi_window", true);

    /** Whether the platform's multi-window call is used rather than comparing sizes. */
    public static final e9 o00OoOOo = new e9("ads:multi_window_platform", true);

    /** Size tolerance, in dp, when comparing the window with the display. */
    public static final e9 o00OoO = new e9("ads:multi_window_tolerance", 10);

    /** Whether the ads WebView's text zoom stays at 100 percent. */
    public static final e9 o0OO00O = new e9("ads:fixed_text_zoom", true);

    /** Whether the ad activity's window has no title. */
    public static final e9 o0oOo0O0 = new e9("ads:overlay_no_title", true);

    /** Whether signals are fetched on the helper's executor rather than asked of the source directly. */
    public static final e9 o0OoO00O = new e9("ads:signals_on_executor", false);

    /** Seconds before signal generation times out. */
    public static final e9 o00o00oO = new e9("ads:signals_timeout_seconds", 30);

    /** Whether the ads SDK's measurement is on. */
    public static final e9 Ooooo0o = new e9("ads:measurement_enabled", false);

    /** Whether ad and analytics storage are sent as denied. */
    public static final e9 Ooooooo = new e9("ads:storage_denied", false);

    /** Name of the view tag id that marks content already fetched. */
    public static final i9 OoooO00 = new i9("content_fetch_tag_id", "");
}
