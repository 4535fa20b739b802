/*
 * The activity has no content of its own. onCreate either finishes at once or starts an
 * interstitial load. Each outcome (load failure, dismissal or failure to show) ends in onPrepare,
 * which finishes the activity.
 */
package free.download.videoplayer.videodownloader.adbean;

import android.os.Bundle;

import app.util.FileOpener;
import adload.LoadError;
import ads.format.AdRequestConfig;
import app.ads.BaseTask;
import app.interstitial.BaseEventHandler;
import app.interstitial.FragmentHost;
import free.download.videoplayer.videodownloader.base.BaseActivity;

/**
 * Started on the way back from playing a file that another app opened (PlayVideoActivity): shows
 * an interstitial as soon as one loads, and closes when it is dismissed, cannot be shown or
 * cannot be had, or when ads are off.
 */
public class BackAdActivity extends BaseActivity {

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ads off, nothing is loaded and the activity closes straight away.
        if (!FileOpener.isEnabled()) {
            finish();
            return;
        }
        // The request is built from an unconfigured Builder, with the interstitial unit id kept in
        // FileOpener.
        FragmentHost.load(this, FileOpener.interstitialAdUnitId, new AdRequestConfig(new AdRequestConfig.Builder()), new BaseEventHandler() {
            @Override
            public void onAdLoaded(Object ad) {
                // adLoader is an inherited field. Holding the loaded ad there lets the callbacks
                // below clear it.
                adLoader = (FragmentHost) ad;
                adLoader.setCallback(new BaseTask() {
                    @Override
                    public void onClicked() {
                        // A click is only counted; the dismiss callback still ends the activity.
                        FileOpener.recordAdClick();
                    }

                    @Override
                    public void onDismissed() {
                        // Cleared before finishing, so the activity no longer holds the spent ad.
                        adLoader = null;
                        onPrepare();
                    }

                    @Override
                    public void onShowFailed() {
                        adLoader = null;
                        onPrepare();
                    }
                });
                // The callback is set before cancelAdLoad is called, so whatever that call sets
                // off is already reported to it.
                cancelAdLoad();
            }

            @Override
            public void onAdFailedToLoad(LoadError error) {
                // A failed load ends the activity at once, the same way a dismissal does.
                onPrepare();
            }
        });
    }

    @Override
    public void onPrepare() {
        // The single exit: every outcome above arrives here and just finishes.
        finish();
    }
}
