/*
 * Keeps one full-screen app-open ad loaded and shows it each time the app process comes to the
 * foreground. The constructor subscribes to activity callbacks, which record the activity the ad
 * is shown over, and to process lifecycle events, where ON_START tries showAdIfAvailable and falls
 * back to loadAd when nothing was shown. Dismissing an ad drops it and starts the next load. The
 * static flags isShowingAd and returnedFromAd are shared with SplashActivity, which reads them to
 * decide when to leave the splash screen.
 */
package free.download.videoplayer.videodownloader.adbean;

import app.ads.BaseTask;

import app.util.FileOpener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import free.download.videoplayer.videodownloader.App;

import java.util.Date;

import adload.LoadError;
import ads.format.AdRequestConfig;

import appopen.Tracker;

import logging.Logger;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static final String AD_UNIT_ID = FileOpener.openAdUnitId;
    public Tracker appOpenAd = null;
    /**
     * Replaced with a new listener on every loadAd call that passes the availability check.
     */
    public Tracker.LoadListener loadCallback;
    public final App application;
    public Activity currentActivity;
    /**
     * Static so SplashActivity can read it; true from onShown until onDismissed.
     */
    public static boolean isShowingAd = false;
    /**
     * Set on dismissal; SplashActivity.onResume resets it and opens the main screen.
     */
    public static boolean returnedFromAd = false;
    /**
     * Wall-clock milliseconds of the last successful load; stays 0 until an ad arrives.
     */
    public long loadTime = 0;

    /**
     * Each construction registers another set of callbacks with the application and the process
     * lifecycle.
     */
    public AppOpenManager(App myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns without a request while a fresh ad is held; an expired or missing ad leads to a new
     * request.
     */
    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new Tracker.LoadListener() {

                    @Override
                    public void onAdLoaded(Object o) {
                        Logger.printer.print(3, "admob", new Object[]{"open ad load success"});
                        // The ad is stored before the load time is stamped, so the age check in
                        // isAdAvailable counts from this success.
                        AppOpenManager.this.appOpenAd = (Tracker) o;
                        loadTime = (new Date()).getTime();
                        // While the splash screen has not yet opened the main screen, a freshly
                        // loaded ad is shown at once; otherwise it waits for the next ON_START.
                        if (!SplashActivity.mainLaunched) {
                            showAdIfAvailable();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadError loadAdError) {
                        // Failure is only logged; the next attempt comes from a later ON_START or
                        // a dismissal.
                        Logger.logMessage("admob", loadAdError.toString());
                    }
                };

        AdRequestConfig request = new AdRequestConfig(new AdRequestConfig.Builder());
        Tracker.load(this.application, AD_UNIT_ID, request, loadCallback);
    }

    public final boolean isAdAvailable() {
        // A loaded ad is only used for four hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Returns true only when it handed the ad to show(). Example: an ad loaded five hours ago
     * fails isAdAvailable, so this returns false and onStart requests a new one.
     */
    public final boolean showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            BaseTask fullScreenContentCallback = new BaseTask() {

                @Override
                public void onDismissed() {
                    // Clearing the ad before loadAd is required: with the old ad still set,
                    // isAdAvailable would pass and loadAd would return without requesting.
                    appOpenAd = null;
                    isShowingAd = false;
                    returnedFromAd = true;
                    loadAd();
                }

                @Override
                public void onShowFailed() {
                    // On a failed show the ad is kept and isShowingAd stays false; only
                    // FileOpener.clear() runs.
                    FileOpener.clear();
                }

                @Override
                public void onShown() {
                    isShowingAd = true;
                    returnedFromAd = false;
                }

                @Override
                public void onClicked() {
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over whichever activity was most recently started or resumed.
            appOpenAd.show(currentActivity);
            return true;
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            return false;
        }
    }

    /**
     * Process-level ON_START, fired when the app as a whole enters the foreground rather than per
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        boolean showAd = showAdIfAvailable();

        if (!showAd) {
            loadAd();
        }
    }

    @Override
    public void
    onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void
    onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whether or not it is the one stored.
        currentActivity = null;
    }
}
