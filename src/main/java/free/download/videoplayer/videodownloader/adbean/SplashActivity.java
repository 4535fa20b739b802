/*
 * Full-screen launch screen that fades in its view and then opens MainActivity, forwarding a URL
 * found in shared text. Two paths lead to navigateToMain: the delayed timeout message, skipped
 * while an app-open ad is on screen, and onResume after an ad is dismissed, signalled by
 * AppOpenManager.returnedFromAd. The static mainLaunched flag is shared with AppOpenManager, which
 * shows a newly loaded ad straight away only while it is false.
 */
package free.download.videoplayer.videodownloader.adbean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.o0Oo0oo_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.download.videoplayer.videodownloader.MainActivity;
import free.download.videoplayer.videodownloader.R;

import crash.CrashLogger;

import app.media.MediaInfoFetcher;

public class SplashActivity extends AppCompatActivity {

    public static boolean splashVisible;
    public View  splashView;
    /**
     * Reset in onCreate and set by navigateToMain; the timeout checks it so the main screen is
     * opened only once per splash.
     */
    public static boolean mainLaunched;
    public final SplashTimeoutHandler timeoutHandler = new SplashTimeoutHandler();

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is consumed here so a later resume does not open the main screen again.
        if (AppOpenManager.returnedFromAd) {
            AppOpenManager.returnedFromAd = false;
            navigateToMain();
        }
    }

    public final void navigateToMain() {
        // Set first so a pending timeout and a late ad load both see the main screen as already
        // opened.
        mainLaunched = true;
        Intent mainIntent = new Intent(this, MainActivity.class);
        Intent trigger = getIntent();
        String sharedUrl;
        // sharedUrl ends as null without an intent, "" when the shared text is empty, or whatever
        // extractUrl finds; only a non-empty result is forwarded as "share_url".
        if (trigger == null) {
            sharedUrl = null;
        } else {
            String sharedText = trigger.getStringExtra(Intent.EXTRA_TEXT);
            if (!TextUtils.isEmpty(sharedText)) {
                sharedUrl = MediaInfoFetcher.extractUrl(sharedText);
            } else {
                sharedUrl = "";
            }
        }
        if (!TextUtils.isEmpty(sharedUrl)) {
            mainIntent.putExtra("share_url", sharedUrl);
        }
        startActivity(mainIntent);
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        splashView = findViewById(R.id.splash_id);

        // The 8000 ms timeout outlasts the 6000 ms fade, so the view reaches full opacity before
        // navigation by timeout.
        timeoutHandler.sendEmptyMessageDelayed(0, 8000);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        splashView.startAnimation(alphaAnimation);
        // Keeps the view at alpha 1.0 after the fade ends instead of snapping back.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(6000);
        // Reset so this splash can navigate even if an earlier one already opened the main screen
        // in the same process.
        mainLaunched = false;
        splashVisible = true;
        // Created only once per process; later splash screens reuse the shared instances.
        if (o0Oo0oo_2.analytics == null) {
            o0Oo0oo_2.analytics = FirebaseAnalytics.getInstance(this);
        }
        if (o0Oo0oo_2.crashLogger == null) {
            o0Oo0oo_2.crashLogger = new CrashLogger(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the pending timeout so navigateToMain cannot run on a destroyed activity.
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Opens the main screen once the splash delay ends, unless an ad is showing.
    private final class SplashTimeoutHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When an ad is on screen at timeout, navigation is left to onResume after the ad is
            // dismissed.
            if (!mainLaunched && !AppOpenManager.isShowingAd) {
                navigateToMain();
            }
        }
    }

}
