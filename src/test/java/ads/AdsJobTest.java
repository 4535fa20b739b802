/*
 * Robolectric tests that run the ad stack end to end: SDK start-up, native ad loads and clicks, a
 * rewarded ad's reward, native ad rows in the home video list, a web tab's interstitial on back,
 * and the app-open ad on return to the foreground. The private load helper feeds the ads, errors
 * and clicks fields, so counts within one test add up across its calls. Tests that run App as the
 * application share static state, which closeDatabase and the end of the app-open test reset
 * afterwards.
 */
package ads;

import free.download.videoplayer.videodownloader.R;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Button;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.zzbek;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;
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
import app.model.VideoBean;
import appopen.Tracker;
import appcontext.ContextHolder;
import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.adbean.AppOpenManager;
import free.download.videoplayer.videodownloader.adbean.BackAdActivity;
import free.download.videoplayer.videodownloader.adbean.SplashActivity;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.video.LocalVideosJobTest;
import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment;
import free.download.videoplayer.videodownloader.fragment.web.WebMainFragment;
import me.yokeyword.fragmentation.SupportActivity;
import navigation.BrowserHost;

/** The ads job as App.initAd, App.loadAdmobNativeAds and the lucky spin's rewarded ad drive it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsJobTest {
    /**
     * Filled by load's native listener and by the single-ad screen load; JUnit makes a new
     * instance per test, so each test starts empty.
     */
    private final List<NativeAdData> ads = new ArrayList<>();
    /**
     * Gets one entry for each failed load reported through onEvent.
     */
    private final List<LoadError> errors = new ArrayList<>();
    /**
     * Counts the onAdClicked calls from the listener that load installs.
     */
    private int clicks;

    @Test
    public void sdkStartAnswersOnceAndNativeAdsLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<RetryPolicy> answers = new ArrayList<>();
        InitListener listener = answers::add;
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // Marks start-up as in progress and registers the listener under the manager's lock, so
        // the listener is already waiting before initialization runs.
        synchronized (manager.lock) {
            manager.initializing = true;
            manager.listeners.add(listener);
        }
        // The client must exist before its init callback and adapter creator are set, and both
        // must be set before startInitialization.
        manager.ensureClient(context);
        manager.client.setInitCallback(new InitStatusCallback(manager));
        manager.client.setAdapterCreator(new vi());
        manager.startInitialization(context);
        // Idling runs the callbacks posted to the main looper, which is where the listener gets
        // its answer.
        shadowOf(Looper.getMainLooper()).idle();
        // A second start after completion must not answer the listener again: the count below
        // stays 1 and the flags show finished, not in progress.
        manager.startInitialization(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertTrue(manager.initialized && !manager.initializing);

        // Asks for five ads (see load), so all five must arrive with no error.
        load(context, "ca-app-pub-3940256099942544/2247696110");
        assertEquals(5, ads.size());
        assertTrue(errors.isEmpty());
        NativeAdView view = new NativeAdView(context);
        Button callToAction = new Button(context);
        view.setCallToActionView(callToAction);
        // Binding the ad to a view with a call-to-action button lets the button's click reach the
        // listener's onAdClicked.
        view.setNativeAd(ads.get(0));
        callToAction.performClick();
        assertEquals(1, clicks);

        // The unit id "ca" produces one error and no ads, so the list stays at five.
        load(context, "ca");
        assertEquals(5, ads.size());
        assertEquals(1, errors.size());

        // a screen's load of one ad, through AdRequestConfig
        AdLoadRequest.Builder screen = new AdLoadRequest.Builder(context, "ca-app-pub-3940256099942544/2247696110");
        // forNativeAd adds the single loaded ad straight to the same list, taking it from 5 to 6.
        screen.forNativeAd(ads::add);
        screen.build().load(new AdRequestConfig(new AdRequestConfig.Builder()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, ads.size());
    }

    @Test
    public void rewardedAdLoadsShowsAndRewards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> loaded = new ArrayList<>();
        // onAdLoaded receives the loaded ad, but only after the main looper is idled.
        RewardAdLoader.load(activity, "ca-app-pub-3940256099942544/5224354917",
                new AdRequestConfig(new AdRequestConfig.Builder()), new BaseEventHandler() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        loaded.add(ad);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded object is a RewardedAd, used here through its RewardAdLoader type.
        RewardAdLoader ad = (RewardedAd) loaded.get(0);
        List<String> events = new ArrayList<>();
        ad.setCallback(new BaseTask() {
            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        });
        // The reward listener records the amount read through the amount helper; the callback
        // records the dismissal.
        ad.show(activity, item -> events.add("reward " + amount((ho) item.OooOo0o)));
        shadowOf(Looper.getMainLooper()).idle();
        // The reward must be reported before the dismissal, and its amount must equal
        // REWARD_AMOUNT.
        assertEquals(Arrays.asList("reward " + RewardAdLoader.REWARD_AMOUNT, "dismissed"), events);
    }

    /** The device's media store with six videos. */
    public static class SixVideos extends LocalVideosJobTest.MediaStoreProvider {
        /**
         * Ignores selection, arguments and sort order; every query answers the same six rows.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, so the eight values in each row must match
            // its column count and order; MatrixCursor rejects a row of the wrong length.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= 6; i++) {
                // Each row gets its own path and name, and rising values in the sixth and seventh
                // columns.
                cursor.addRow(new Object[]{"/sdcard/Movies/v" + i + ".mp4", 1000, "v" + i + ".mp4", "video/mp4", 1024L, 1700000000L + i, (long) i, "640x360"});
            }
            return cursor;
        }
    }

    @After
    public void closeDatabase() {
        // Closing and dropping the static database instance makes the next test open a fresh one;
        // ContextHolder is cleared for the same reason.
        if (VideoDatabase.instance != null) VideoDatabase.instance.close();
        VideoDatabase.instance = null;
        ContextHolder.context = null;
    }

    @Test
    @Config(application = App.class)
    public void homeVideoListShowsANativeAdRowAfterSixRows() throws Exception {
        // Registering under MediaStore.AUTHORITY sends the app's media store queries to SixVideos.
        Robolectric.setupContentProvider(SixVideos.class, MediaStore.AUTHORITY);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting the activity under App must already have loaded native ads, because the list's
        // ad rows draw from them.
        assertFalse(App.admobNativeAds.isEmpty());
        VideoItemFragment home = new VideoItemFragment();
        activity.loadRootFragment(home);
        // The list fills off the main thread. This polls up to 200 times at 10 ms each (about two
        // seconds), idling the looper so posted results land, until eight rows exist.
        for (int i = 0; i < 200 && home.listAdapter.getData().size() < 8; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // an ad row, then six videos, then the next ad row
        List<?> rows = home.listAdapter.getData();
        // Six videos plus two ad rows make eight; the row at index 6 must have the AD item type.
        assertEquals(8, rows.size());
        assertEquals(VideoBean.VideoEntryKind.AD.ordinal(), ((VideoBean) rows.get(6)).itemType);
        // The grid and list adapters must hold equal data.
        assertEquals(rows, home.gridAdapter.getData());
        // Adapter positions count header views and getData leaves them out, so the header count is
        // added to reach data index 6.
        int position = home.listAdapter.getHeaderLayoutCount() + 6;
        ViewGroup parent = new FrameLayout(activity);
        // The holder is created and bound by hand, with no RecyclerView laying it out.
        BaseViewHolder row = (BaseViewHolder) home.listAdapter.createViewHolder(parent, home.listAdapter.getItemViewType(position));
        home.listAdapter.bindViewHolder(row, position);
        // The bound NativeAdView is the first child of the row's ad_container.
        NativeAdView adView = (NativeAdView) ((ViewGroup) row.getView(R.id.ad_container)).getChildAt(0);
        // The headline shown must be the one of the native ad that App returns for position 1.
        assertEquals(App.getOneNativeAdByPosition(1).getHeadline(), ((android.widget.TextView) adView.getHeadlineView()).getText().toString());
    }

    @Test
    @Config(application = App.class)
    public void webTabShowsItsInterstitialOnTheWayOut() {
        // The counter is static and carries over between tests, so it is set before the fragment
        // is created.
        WebMainFragment.sessionCounter = -1;
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        BrowserHost root = new BrowserHost();
        activity.loadRootFragment(root);
        WebMainFragment web = WebMainFragment.newInstance("http://127.0.0.1:8/page.html", "page");
        root.start(web);
        shadowOf(Looper.getMainLooper()).idle();
        // Starting the tab and idling must have loaded its interstitial.
        assertNotNull(web.interstitialAd);
        // Back shows the ad; its dismissal (the full-screen callback) closes the web tab
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the ad and its dismissal have run, the reference is cleared and the fragment is no
        // longer added.
        assertNull(web.interstitialAd);
        assertFalse(web.isAdded());
    }

    @Test
    @Config(application = App.class)
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        SplashActivity.mainLaunched = true; // the main screen is up: a loaded ad waits for the next start
        Context app = RuntimeEnvironment.getApplication();
        // the host makes manifest providers on first use; the app's start makes lifecycle-process's at once
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".lifecycle-process").close();
        ActivityController<SupportActivity> screen = Robolectric.buildActivity(SupportActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenManager manager = null;
        // Finds the AppOpenManager among the application's registered activity lifecycle callbacks
        // by reading that private list; if none is registered, manager stays null and the next
        // line fails.
        for (Object callback : ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks")) {
            if (callback instanceof AppOpenManager) manager = (AppOpenManager) callback;
        }
        Tracker loaded = manager.appOpenAd;
        // While the app is in the foreground, an ad is loaded and held but not shown.
        assertNotNull(loaded);
        assertFalse(AppOpenManager.returnedFromAd);
        // the app goes to the background and comes back: the held ad is shown, dismissed, and a new one loaded
        screen.pause().stop();
        // Advancing the clock one second lets ProcessLifecycleOwner deliver its delayed stop
        // event, so the app counts as backgrounded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppOpenManager.returnedFromAd);
        assertFalse(AppOpenManager.isShowingAd);
        // The shown ad is replaced by a newly loaded, different instance.
        assertNotNull(manager.appOpenAd);
        assertTrue(manager.appOpenAd != loaded);
        // Removing the observer and resetting the statics keeps this test's state from reaching
        // later code in the run.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
        AppOpenManager.returnedFromAd = false;
        SplashActivity.mainLaunched = false;

        // on the way back from an outside file: the back-ad screen is done with its ad loader and closes
        BackAdActivity back = Robolectric.buildActivity(BackAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After setup and idle, the back-ad screen has released its loader and is finishing.
        assertNull(back.adLoader);
        assertTrue(back.isFinishing());
    }

    /**
     * Rethrows the checked RemoteException as AssertionError, so the lambda in the rewarded test
     * can call this.
     */
    private static int amount(ho reward) {
        try {
            return reward.OooO0Oo();
        } catch (RemoteException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Loads native ads for adUnitId. A listener appends the ads to ads, an event listener fills
     * errors and counts clicks, and the native options are fixed. It returns only after idling the
     * main looper, so callers can check the fields at once.
     */
    private void load(Context context, String adUnitId) throws Exception {
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder(context, adUnitId);
        builder.setNativeAdListener(new NativeAdData.NativeAdLoadListener() {
            @Override
            public void onNativeAdLoaded(nl nativeAd) {
                ads.add(nativeAd);
            }
        });
        AdConfig.Builder videoOptionsBuilder = new AdConfig.Builder();
        // Video options are enabled before they are wrapped in the native options object.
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
        // The request gets a test device id before it is converted.
        settings.testDevices.add("YOUR_TEST_DEVICE_ID");
        // The second argument asks for five ads in one call.
        loader.loaderDelegate.loadAds(AdRequestConverter.convert(loader.context, new AdRequest(settings)), 5);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
