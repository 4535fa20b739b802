package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's ad-data provider holder (obfuscated name b32): RewardedAdProviderTask
 * hands a package's ad data to the provider reached through OooO0O0.OooO0oo. No provider is set
 * here: there is no ad server.
 */
public final class b32 {
    public final Holder OooO0O0 = new Holder();

    public static final class Holder {
        public Provider OooO0oo;
    }

    public interface Provider {
        void OooOOo0(int code, s82 ad, k82 uri, p82 data);
    }
}
