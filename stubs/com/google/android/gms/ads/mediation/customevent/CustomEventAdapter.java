package com.google.android.gms.ads.mediation.customevent;

/**
 * Stand-in for the ads SDK's custom-event mediation adapter; the project only names the type.
 */
public class CustomEventAdapter {
}
