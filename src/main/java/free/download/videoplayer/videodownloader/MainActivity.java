/*
 * Hosts the app's MainFragment and does bookkeeping each time it is created. onCreate shows the
 * review prompt and refreshes billing, reusing a live GPBillingManager connection or starting one.
 * initViews passes any shared url to the fragment and resets daily counters kept in the
 * settingFile preferences.
 */
package free.download.videoplayer.videodownloader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.m.module.bill.google.GPBillingManager;

import free.download.videoplayer.videodownloader.adbean.ReviewHelper;
import free.download.videoplayer.videodownloader.base.BaseActivity;

import java.util.Calendar;

import logging.Logger;

import app.media.PrefsHelper;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        ReviewHelper.showReviewPrompt(this);
        Logger.log("refreshGPSubsState ========= ");
        GPBillingManager gpBillingManager = GPBillingManager.getInstance(this);
        if (gpBillingManager != null) {
            // App.initGPBilling starts the first connection; if that connection is already up,
            // products are queried directly, otherwise connecting is tried again.
            if (gpBillingManager.connected) {
                gpBillingManager.queryProducts();
            } else {
                gpBillingManager.startConnect(this);
            }
        }
    }

    @Override
    public void initViews() {
        MainFragment fragment = null;
        Intent intent = this.getIntent();
        String shareUrl = null;
        if (intent != null) {
            // A non-empty share_url is handed to MainFragment, which then opens on the web tab
            // instead of the home tab; a null or empty value leaves shareUrl unset.
            shareUrl = intent.getStringExtra("share_url");
        }
        if (TextUtils.isEmpty(shareUrl)) {
            fragment = new MainFragment();
        } else {
            fragment = new MainFragment();
            fragment.shareUrl = shareUrl;
        }
        loadRootFragment(fragment);

        //签到和转盘
        String cu = PrefsHelper.todayDate();
        if (!cu.equals(PrefsHelper.getStringPref("last_spin_date"))) {
            SharedPreferences preferences = App.getApp().getSharedPreferences("settingFile", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("spin_chance", 15);
            editor.apply();
        }
        if (PrefsHelper.isSignInNeeded()) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, -1);
            // Builds yesterday's date: add(-1) rolls back across month and year ends, MONTH is
            // zero-based so 1 is added, and no part is zero-padded, so it only matches a
            // last_sign_date stored in the same form; on a mismatch continue_count is reset to 0.
            String beforeDayStr = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
            Logger.log("getBeforeDay: " + beforeDayStr);
            if (!beforeDayStr.equals(PrefsHelper.getStringPref("last_sign_date"))) {
                SharedPreferences localSds = App.getApp().getSharedPreferences("settingFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = localSds.edit();
                editor.putInt("continue_count", 0);
                editor.apply();
            }
        }
    }
}
