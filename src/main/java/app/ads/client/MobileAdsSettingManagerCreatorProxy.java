/*
 * Holds a binder under the settings manager creator's interface descriptor and adds no calls of
 * its own to what w3 provides.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.w3;

/**
 * Client side of the remote mobile-ads settings manager creator that
 * MobileAdsSettingManagerCreator wraps a binder in.
 */
public final class MobileAdsSettingManagerCreatorProxy extends w3 {
    public MobileAdsSettingManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
