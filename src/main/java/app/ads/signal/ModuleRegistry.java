/*
 * Holds one process-wide set of helper objects, built eagerly when the class loads through the
 * static INSTANCE, so other code reaches shared helpers as ModuleRegistry.INSTANCE plus a field
 * name. Fields are initialized top to bottom, interleaved with the two instance initializer
 * blocks, whose constructed objects are discarded. Only viewTracker depends on the device, taking
 * its implementation from the running API level. Every field is final, so each reference is fixed
 * once the instance exists.
 */
package app.ads.signal;

import overlay.OverlayHelper;

import android.os.Build;

import androidx.lifecycle.o0Oo0oo_2;

import com.android.billingclient.api.o0000O0O_2;
import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.eo0;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.hs1;
import com.google.android.gms.internal.ads.ks1;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.v9;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.x5;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.xq;

import ads.core.AdRuntime;
import ads.core.CookieManagerHelper;
import ads.core.CutoutModeHelper;
import ads.core.DeviceInfoApi26;
import ads.core.DeviceInfoApi30;
import ads.core.EventStore;
import ads.core.MultiWindowHelper;
import ads.core.StoreAdapter;
import ads.core.TimeProvider;
import ads.core.TouchListenerFactory;
import ads.events.AdEventListener;
import ads.overlay.ui.AdLoader;
import ads.overlay.ui.ConfigStore;
import ads.session.SessionManagerFactory;

public final class ModuleRegistry {

    /**
     * Created during class initialization, so every field below is built the first time anything
     * touches ModuleRegistry; an exception from any of these constructors surfaces as a failure to
     * initialize the class itself.
     */
    public static final ModuleRegistry INSTANCE = new ModuleRegistry();

    public final ConfigStore adapterFactory = new ConfigStore();
    public final OverlayHelper signalStore = new OverlayHelper();
    public final AdRuntime deviceInfo = new AdRuntime();
    public final mv networkInfo = new mv();
    /**
     * Chosen once from SDK_INT, testing the highest threshold first: a device on API 29 fails the
     * 30 test and gets CutoutModeHelper, and anything below 24 gets the base CookieManagerHelper,
     * which is the declared type all four others are assigned to.
     */
    public final CookieManagerHelper viewTracker = Build.VERSION.SDK_INT >= 30 ? new DeviceInfoApi30()
            : Build.VERSION.SDK_INT >= 28 ? new CutoutModeHelper()
            : Build.VERSION.SDK_INT >= 26 ? new DeviceInfoApi26()
            : Build.VERSION.SDK_INT >= 24 ? new MultiWindowHelper() : new CookieManagerHelper();
    public final q4 timeProvider = new q4();
    public final xq clickTracker = new xq();
    public final TimeProvider dataBuilder = new TimeProvider();
    public final x5 cacheManager = new x5();
    /**
     * Reuses the listener's own singleton instead of creating one, so state held in it is the same
     * object seen through both references.
     */
    public final AdEventListener configLoader = AdEventListener.INSTANCE;
    public final PolicyChecker policyChecker = new PolicyChecker();
    public final v9 eventLogger = new v9();
    public final TouchListenerFactory touchHandler = new TouchListenerFactory();
    public final hs1 threadPool = new hs1(3);
    public final wr hashProvider = new wr();
    public final bi encoder = new bi();
    public final AdLoader parser = new AdLoader();
    public final StoreAdapter requestBuilder = new StoreAdapter();
    public final SessionManagerFactory sessionManager = new SessionManagerFactory();

    {
        // the instance is not kept
        new o0Oo0oo_2();
    }

    public final fi signalFormatter = new fi();
    public final o0000O0O_2 billingClient = new o0000O0O_2(2);
    public final eo0 tokenProvider = new eo0();

    {
        // the instance is not kept
        new ks1();
    }

    public final xp resultHandler = new xp();
    public final EventStore cacheStore = new EventStore();
    public final ot backoffPolicy = new ot();
    public final as versionInfo = new as();

    /**
     * Public, so further instances beyond INSTANCE can be made, each constructing its own complete
     * set of helpers; the field initializers run before this empty body.
     */
    public ModuleRegistry() {
    }

    /**
     * Only reads INSTANCE.deviceInfo into an unused local; the read forces class initialization,
     * so INSTANCE and all its helpers exist once this returns.
     */
    public static void initialize() {
        AdRuntime runtime = INSTANCE.deviceInfo;
    }
}
