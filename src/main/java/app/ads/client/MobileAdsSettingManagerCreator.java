/*
 * Turns a binder into a MobileAdsSettingManagerCreatorProxy, reusing a same-process instance when
 * the binder already supplies one; the constructor hands an implementation class name to
 * CreatorBase.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.CreatorBase;

public final class MobileAdsSettingManagerCreator extends CreatorBase {

    public MobileAdsSettingManagerCreator() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override
    public final Object fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        // A local interface that is not already this proxy type is ignored, and the binder is
        // wrapped in a new proxy.
        return iface instanceof MobileAdsSettingManagerCreatorProxy ? (MobileAdsSettingManagerCreatorProxy) iface : new MobileAdsSettingManagerCreatorProxy(binder);
    }
}
