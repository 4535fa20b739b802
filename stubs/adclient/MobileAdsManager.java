package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;

import java.util.ArrayList;
import java.util.List;

import adinit.InitListener;
import adinit.RetryPolicy;
import app.ads.client.MobileAdsService;
import app.ads.client.NoOpMobileAdsService;

/**
 * Stand-in for the ads SDK's MobileAds start-up manager (the singleton behind
 * MobileAds.initialize). App.initAd drives it through its fields. With no Google Play services
 * here, the settings client is the SDK's own fallback, the project's NoOpMobileAdsService, which
 * reports the start as complete on the main looper with no adapters.
 */
public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public MobileAdsService client;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    /**
     * The context is not used here; the SDK builds its client from it.
     */
    public void ensureClient(Context context) {
        if (client == null) {
            client = new NoOpMobileAdsService();
        }
    }

    public void startInitialization(Context context) {
        try {
            client.initialize();
        } catch (RemoteException e) {
            kr.OooO0oo("MobileAdsSettingManager initialization failed", e);
        }
    }

    public RetryPolicy getInitializationStatus() {
        synchronized (settingLock) {
            if (client == null) {
                throw new IllegalStateException("MobileAds.initialize() must be called prior to getting initialization status.");
            }
            try {
                return convert(client.getAdapterStatuses());
            } catch (RemoteException e) {
                kr.OooO0Oo("Unable to get Initialization status.");
                return convert(new ArrayList());
            }
        }
    }

    public static RetryPolicy convert(List adapterStatuses) {
        return new RetryPolicy(adapterStatuses);
    }
}
