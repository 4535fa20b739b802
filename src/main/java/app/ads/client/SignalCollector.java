/*
 * Holds the five creators given at construction in final public fields that callers read directly;
 * none is checked, so a null creator is kept and only fails where it is used. recordLocalFallback
 * is static and hands a message naming the format to kr.OooO0O0.
 */
package app.ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.yd;

/**
 * The creators of the SDK's remote objects that SessionManager holds; BannerCreator asks the ad
 * manager creator.
 */
public final class SignalCollector {
    public final PrimarySignalSource adManagerCreator;
    public final SecondarySignalSource adLoaderBuilderCreator;
    public final MobileAdsSettingManagerCreator settingManagerCreator;
    public final yd rewardedCreator;
    public final vl nativeViewHolderCreator;

    public SignalCollector(PrimarySignalSource adManagerCreator, SecondarySignalSource adLoaderBuilderCreator,
                           MobileAdsSettingManagerCreator settingManagerCreator, yd rewardedCreator, vl nativeViewHolderCreator) {
        this.adManagerCreator = adManagerCreator;
        this.adLoaderBuilderCreator = adLoaderBuilderCreator;
        this.settingManagerCreator = settingManagerCreator;
        this.rewardedCreator = rewardedCreator;
        this.nativeViewHolderCreator = nativeViewHolderCreator;
    }

    /** Notes that a format fell back to the local placeholder. */
    public static void recordLocalFallback(Context context, String format) {
        // For the format "banner" the text reads "Using the local fallback for the banner
        // format."; a null format prints as "null".
        kr.OooO0O0("Using the local fallback for the " + format + " format.");
    }
}
