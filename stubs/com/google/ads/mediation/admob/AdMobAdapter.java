package com.google.ads.mediation.admob;

/**
 * Stand-in for the ads SDK's AdMob adapter class; the project only uses its name as the key of
 * a request's network extras.
 */
public final class AdMobAdapter {
}
