package com.google.android.gms.ads.formats;

/** Stand-in for the ads SDK's AdManagerAdViewOptions; nothing uses its content here. */
public final class AdManagerAdViewOptions {
}
