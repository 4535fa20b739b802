/*
 * Runs a lucky-wheel screen where the user earns coins through daily sign-in, spinning a
 * turntable, sharing the app or watching a rewarded ad. initViews builds the seven-day sign-in
 * rewards and the eight wheel prizes, then one second later shows a sign-in popup when PrefsHelper
 * reports one is due. A spin picks a random angle and animates the wheel to it, and
 * getWinningPrize maps that angle back to a prize. Coin balance, sign-in streak and spin count
 * live in PrefsHelper, while the flags isSpinning, pendingReward and shouldFinish carry state from
 * click handlers to later callbacks, onResume and onPrepare.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import app.util.FileOpener;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.o0Oo0oo_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.adapter.DayAdapter;
import free.download.videoplayer.videodownloader.adapter.SignAdapter;
import free.download.videoplayer.videodownloader.base.BaseActivity;
import free.download.videoplayer.videodownloader.dialog.ReachLimitPopup;
import free.download.videoplayer.videodownloader.dialog.SignInPopup;
import free.download.videoplayer.videodownloader.dialog.SuperSurprisePopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ads.format.AdRequestConfig;

import adloader.RewardAdLoader;

import logging.Logger;

import app.model.DelayConfig;
import app.model.IdTitle;

import app.listeners.FooterSpanSizeLookup;
import app.listeners.LuckAnimationListener;
import app.listeners.LuckClickListener;
import app.listeners.ReachLimitClickListener;
import app.listeners.RewardAdLoadCallback;
import app.listeners.SignItemClickListener;

import app.media.PrefsHelper;

import image.glide.ImageLoader;

public class LuckActivity  extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public DayAdapter dayAdapter;
    /**
     * Wheel slots in list order; each slot spans 360 / size degrees, which is 45 for the eight
     * entries built in initViews.
     */
    public List<DelayConfig> prizes;
    /**
     * Set when a spin starts, so further spin taps are ignored until it is cleared.
     */
    public boolean isSpinning;
    /**
     * Set six seconds after a share; onResume turns it into a 600-coin reward.
     */
    public boolean pendingReward;
    /**
     * Set when back is pressed during an ad load, so that onPrepare closes the screen.
     */
    public boolean shouldFinish;
    public RewardAdLoader adLoader2;
    public boolean isLocked;
    @BindView(R.id.iv_turntable)
    ImageView iv_turntable;
    /**
     * Final wheel offset of the last spin, from 1 to 360 degrees.
     */
    public int randomAngle;

    @BindView(R.id.recycler_view_1ee)
    RecyclerView recyclerView;
    @BindView(R.id.tv_chance)
    TextView tvChance;
    @BindView(R.id.tv_coins)
    TextView tvCoins;
    @BindView(R.id.watch_video_view)
    View watchVideoView;

    /**
     * Turns the stop angle into a slot index and reads the list from its end. With eight prizes an
     * angle of 100 gives 100 / 45 = 2, so index 8 - 1 - 2 = 5, the 30 entry, is returned; an angle
     * of 360 becomes 0 and gives index 7.
     */
    public static DelayConfig getWinningPrize(LuckActivity luckActivity) {
        // a full turn lands on the same slot as no turn
        int i = (luckActivity.randomAngle % 360) / (360 / luckActivity.prizes.size());
        Logger.log("i: " + i);
        return luckActivity.prizes.get((luckActivity.prizes.size() - 1) - i);
    }

    /**
     * Each IdTitle's id is the coin amount paid for that day, since onSignDayClicked passes it to
     * addCoins; days 3 to 7 all pay 150. A new list is built on each call, so the popup and the
     * page adapter never share one.
     */
    public static ArrayList createDayRewards() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new IdTitle(50, "Day1"));
        arrayList.add(new IdTitle(100, "Day2"));
        arrayList.add(new IdTitle(150, "Day3"));
        arrayList.add(new IdTitle(150, "Day4"));
        arrayList.add(new IdTitle(150, "Day5"));
        arrayList.add(new IdTitle(150, "Day6"));
        arrayList.add(new IdTitle(150, "Day7"));
        return arrayList;
    }

    /**
     * Advances the streak only while a sign-in is still due, so the count and date can't move
     * twice in a day, but the coins and popup follow either way. The caller passes the current
     * streak as i, so a streak of 2 pays Day3's 150 coins and moves dayAdapter.splitIndex to 3.
     */
    public static void onSignDayClicked(LuckActivity luckActivity, SignAdapter signAdapter, int i) {
        IdTitle item = (IdTitle) signAdapter.getItem(i);
        if (PrefsHelper.isSignInNeeded()) {
            int continueCount = PrefsHelper.getContinueCount();
            SharedPreferences.Editor edit = App.getApp().getSharedPreferences("settingFile", 0).edit();
            edit.putInt("continue_count", continueCount + 1);
            edit.putString("last_sign_date", PrefsHelper.todayDate());
            // commit writes synchronously, so the new streak and date are stored before the coins
            // are added.
            edit.commit();
        }
        PrefsHelper.addCoins(item.id);
        luckActivity.showRewardPopup(item.id, true);
        DayAdapter dayAdapter = luckActivity.dayAdapter;
        dayAdapter.splitIndex = i + 1;
        dayAdapter.notifyDataSetChanged();
        luckActivity.updateCoinsText();
    }

    /**
     * While an ad load is pending, back only cancels it and flags the screen to close in
     * onPrepare, rather than finishing at once.
     */
    @Override
    public final void goBack() {
        if (adLoader != null) {
            cancelAdLoad();
            shouldFinish = true;
        } else {
            super.goBack();
        }
    }

    @Override
    public final void onPrepare() {
        // The flag is cleared either way, so a later onPrepare won't finish again.
        if (shouldFinish) {
            finish();
        }
        shouldFinish = false;
    }


    @Override
    public final void initViews() {

        ArrayList createDayRewards = createDayRewards();

        int continueCount = PrefsHelper.getContinueCount();

        // The stored streak seeds the adapter; onSignDayClicked later moves its splitIndex to the
        // claimed day plus one.
        DayAdapter dayAdapter = new DayAdapter(continueCount, createDayRewards);
        this.dayAdapter = dayAdapter;
        recyclerView.setAdapter(dayAdapter);
        ImageLoader.loadResource(instance, iv_turntable, R.mipmap.ic_luck_activity);

        // Eight slots in wheel order; the two built with the no-argument constructor sit at
        // indexes 3 and 7, four slots apart.
        prizes = new ArrayList<>();
        prizes.add(new DelayConfig(100));
        prizes.add(new DelayConfig(20));
        prizes.add(new DelayConfig(50));
        prizes.add(new DelayConfig());
        prizes.add(new DelayConfig(10));
        prizes.add(new DelayConfig(30));
        prizes.add(new DelayConfig(80));
        prizes.add(new DelayConfig());

        prizes = prizes;
        updateChanceText();

        // The popup is delayed by one second on a background thread and then built on the UI
        // thread, where view work must happen.
        if (PrefsHelper.isSignInNeeded()) {
            new Thread() {
                @Override
                public final void run() {
                    super.run();
                    try {
                        Thread.sleep(1000L);
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                final LuckActivity luckActivity = LuckActivity.this;

                                final SignInPopup signInPopup = new SignInPopup(luckActivity.instance);
                                signInPopup.setOutSideDismiss(false);
                                RecyclerView recyclerView = (RecyclerView) signInPopup.findViewById(R.id.recycler_view_1ee);
                                final int continueCount2 = PrefsHelper.getContinueCount();
                                final SignAdapter signAdapter = new SignAdapter(continueCount2, LuckActivity.createDayRewards());
                                // Four columns per row; FooterSpanSizeLookup, set below, gives
                                // each item its span from the adapter.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(luckActivity, 4);
                                ImageView imageView = (ImageView) signInPopup.findViewById(R.id.image_view);
                                TextView textView = (TextView) signInPopup.findViewById(R.id.view_luck_activity_291);
                                recyclerView.setLayoutManager(gridLayoutManager);
                                recyclerView.setAdapter(signAdapter);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        signInPopup.dismiss();
                                    }
                                });
                                // The popup's claim text pays out the next day directly, with the
                                // same activity, adapter and streak the item listener receives.
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        signInPopup.dismiss();
                                        LuckActivity.onSignDayClicked(luckActivity, signAdapter, continueCount2);
                                    }
                                });
                                signAdapter.setOnItemClickListener(new SignItemClickListener(luckActivity, signAdapter, continueCount2));
                                gridLayoutManager.setSpanSizeLookup(new FooterSpanSizeLookup(signAdapter));
                                // 17 is Gravity.CENTER.
                                signInPopup.setPopupGravity(17);
                                signInPopup.showPopupWindow();
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Shows 15 minus the stored spin count against a total of 15, so a stored 3 fills the string
     * resource with 12 and 15.
     */
    public final void updateChanceText() {
        tvChance.setText(getString(R.string.text_luck_activity, Integer.valueOf(15 - PrefsHelper.getSpinChance()), Integer.valueOf(15)));
    }

    /** The surprise popup's "OK": the popup closes on the new balance. */
    public final void onConfirm() {
        updateCoinsText();
    }

    public final void updateCoinsText() {
        tvCoins.setText(String.valueOf(PrefsHelper.getCoins()));
    }

    /**
     * i is the coin amount shown as "+i", and z picks the mode. True gives an OK button with the
     * LinearLayout shown and the second image hidden; false gives OPEN with those swapped and
     * another picture. LuckClickListener gets every view and the amount and decides what the
     * button does. Any failure while building is swallowed; both callers in this class credit
     * coins first, so only the popup is lost.
     */
    public final void showRewardPopup(int i, boolean z) {
        try {
            SuperSurprisePopup superSurprisePopup = new SuperSurprisePopup(instance);
            superSurprisePopup.setPopupGravity(17);
            ImageView imageView = (ImageView) superSurprisePopup.findViewById(R.id.view_luck_activity);
            ImageView imageView2 = (ImageView) superSurprisePopup.findViewById(R.id.view_luck_activity_156);
            LinearLayout linearLayout = (LinearLayout) superSurprisePopup.findViewById(R.id.view_luck_activity_179);
            TextView textView = (TextView) superSurprisePopup.findViewById(R.id.view_luck_activity_2a1);
            TextView textView2 = (TextView) superSurprisePopup.findViewById(R.id.tv_coins);
            textView2.setText("+" + i);
            textView.setText(!z ? "OPEN" : "OK");
            linearLayout.setVisibility(!z ? 8 : 0);
            imageView2.setVisibility(!z ? 0 : 8);
            ImageLoader.loadResource(instance, imageView, !z ? R.drawable.ic_luck_activity : R.drawable.ic_luck_activity_8e);
            textView.setOnClickListener(new LuckClickListener(this, textView, superSurprisePopup, linearLayout, imageView2, imageView, i));
            superSurprisePopup.showPopupWindow();
        } catch (Throwable unused) {
        }
    }

    @OnClick
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.on_click_view_view:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "share");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=free.download.videoplayer.videodownloader");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(268435456);
                startActivity(intent);
                // The share reward is armed six seconds after the share screen opens and paid in
                // onResume; returning sooner leaves it for the next resume.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        LuckActivity.this.pendingReward = true;
                    }
                }, 6000L);
                o0Oo0oo_2.logEvent("luckShare");
                return;
            case R.id.on_click_view_view_138:
                goBack();
                return;
            case R.id.on_click_view_view_154:
                startActivity(new Intent(instance, ShopActivity.class));
                return;
            case R.id.on_click_view_view_155:
                // A tap during a spin does nothing, but it still logs luckStart below.
                if (!isSpinning) {
                    // A stored count of 0 shows the limit popup instead of spinning.
                    if (PrefsHelper.getSpinChance() == 0) {
                        ReachLimitPopup reachLimitPopup = new ReachLimitPopup(instance);
                        reachLimitPopup.setPopupGravity(17);
                        reachLimitPopup.setOutSideDismiss(false);
                        LinearLayout linearLayout = (LinearLayout) reachLimitPopup.findViewById(R.id.view_luck_activity_179);
                        linearLayout.setOnClickListener(new ReachLimitClickListener(reachLimitPopup));
                        reachLimitPopup.showPopupWindow();
                    } else {
                        isSpinning = true;
                        // From 1 to 360 inclusive; the wheel turns ten full turns plus this angle
                        // over five seconds, so 100 ends at 3700 degrees, and
                        // LuckAnimationListener receives the animation's events.
                        randomAngle = new Random().nextInt(360) + 1;
                        Logger.log("randomAngle: " + randomAngle);
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(iv_turntable, "rotation", 0.0f, (10 * 360.0f) + randomAngle);
                        ofFloat.setDuration(5000L);
                        ofFloat.start();
                        ofFloat.addListener(new LuckAnimationListener(this));
                    }
                }
                o0Oo0oo_2.logEvent("luckStart");
                return;
            case R.id.watch_video_view:
                // The inherited dialog is built once and reused; setCancelable(false) keeps back
                // and outside taps from closing it while RewardAdLoadCallback awaits the load
                // result.
                if (dialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View inflate = View.inflate(this, R.layout.layout_luck_activity_view, null);
                    builder.setView(inflate).setCancelable(false);
                    dialog = builder.create();
                }
                dialog.show();
                AdRequestConfig.Builder requestBuilder = new AdRequestConfig.Builder();
                RewardAdLoader.load(this, FileOpener.rewardedAdUnitId, new AdRequestConfig(requestBuilder), new RewardAdLoadCallback(this));
                o0Oo0oo_2.logEvent("luckWatchVideo");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_luck);
        StatusBarCompat.setTranslucent(getWindow(), true);
        // Requests the native ad for the LUCK placement through the base class.
        loadNativeAd(FileOpener.LUCK);
        o0Oo0oo_2.logEvent("luckActivity");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pays 600 coins once per armed share, then clears the flag so a later resume won't pay
        // again.
        if (pendingReward) {
            PrefsHelper.addCoins(600);
            showRewardPopup(600, true);
            pendingReward = false;
        }
        // Runs on every resume, so the balance is reread from PrefsHelper each time the screen
        // returns to the front.
        updateCoinsText();
    }
}
