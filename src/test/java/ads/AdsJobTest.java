package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.Button;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.zzbek;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adclient.AdRequestConverter;
import adclient.InitStatusCallback;
import adclient.MobileAdsManager;
import adinit.InitListener;
import adinit.RetryPolicy;
import adload.LoadError;
import adloader.RewardAdLoader;
import ads.format.AdConfig;
import ads.format.AdLoadRequest;
import ads.format.AdRequestConfig;
import ads.format.EventCallback;
import ads.nativead.NativeAdData;
import ads.rewarded.load.RewardedAd;
import app.ads.BaseTask;
import app.ads.client.AdRequest;
import app.ads.client.AdRequestSettings;
import app.interstitial.BaseEventHandler;

/** The ads job as App.initAd, App.loadAdmobNativeAds and the lucky spin's rewarded ad drive it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsJobTest {
    private final List<NativeAdData> ads = new ArrayList<>();
    private final List<LoadError> errors = new ArrayList<>();
    private int clicks;

    @Test
    public void sdkStartAnswersOnceAndNativeAdsLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<RetryPolicy> answers = new ArrayList<>();
        InitListener listener = answers::add;
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            manager.initializing = true;
            manager.listeners.add(listener);
        }
        manager.ensureClient(context);
        manager.client.setInitCallback(new InitStatusCallback(manager));
        manager.client.setAdapterCreator(new vi());
        manager.startInitialization(context);
        shadowOf(Looper.getMainLooper()).idle();
        manager.startInitialization(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertTrue(manager.initialized && !manager.initializing);

        load(context, "ca-app-pub-3940256099942544/2247696110");
        assertEquals(5, ads.size());
        assertTrue(errors.isEmpty());
        NativeAdView view = new NativeAdView(context);
        Button callToAction = new Button(context);
        view.setCallToActionView(callToAction);
        view.setNativeAd(ads.get(0));
        callToAction.performClick();
        assertEquals(1, clicks);

        load(context, "ca");
        assertEquals(5, ads.size());
        assertEquals(1, errors.size());

        // a screen's load of one ad, through AdRequestConfig
        AdLoadRequest.Builder screen = new AdLoadRequest.Builder(context, "ca-app-pub-3940256099942544/2247696110");
        screen.forNativeAd(ads::add);
        screen.build().load(new AdRequestConfig(new AdRequestConfig.Builder()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, ads.size());
    }

    @Test
    public void rewardedAdLoadsShowsAndRewards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> loaded = new ArrayList<>();
        RewardAdLoader.load(activity, "ca-app-pub-3940256099942544/5224354917",
                new AdRequestConfig(new AdRequestConfig.Builder()), new BaseEventHandler() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        loaded.add(ad);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        RewardAdLoader ad = (RewardedAd) loaded.get(0);
        List<String> events = new ArrayList<>();
        ad.setCallback(new BaseTask() {
            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        });
        ad.show(activity, item -> events.add("reward " + amount((ho) item.OooOo0o)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("reward " + RewardAdLoader.REWARD_AMOUNT, "dismissed"), events);
    }

    private static int amount(ho reward) {
        try {
            return reward.OooO0Oo();
        } catch (RemoteException e) {
            throw new AssertionError(e);
        }
    }

    private void load(Context context, String adUnitId) throws Exception {
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder(context, adUnitId);
        builder.setNativeAdListener(new NativeAdData.NativeAdLoadListener() {
            @Override
            public void onNativeAdLoaded(nl nativeAd) {
                ads.add(nativeAd);
            }
        });
        AdConfig.Builder videoOptionsBuilder = new AdConfig.Builder();
        videoOptionsBuilder.enabled = true;
        builder.delegate.setNativeAdOptions(new zzbek(4, false, -1, false, 1, new zzfl(new AdConfig(videoOptionsBuilder)), false, 0, 0, false));
        builder.setAdListener(new EventCallback() {
            @Override
            public void onEvent(LoadError error) {
                errors.add(error);
            }

            @Override
            public void onAdClicked() {
                clicks++;
            }
        });
        AdLoadRequest loader = builder.build();
        AdRequestSettings settings = new AdRequestSettings();
        settings.testDevices.add("YOUR_TEST_DEVICE_ID");
        loader.loaderDelegate.loadAds(AdRequestConverter.convert(loader.context, new AdRequest(settings)), 5);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
