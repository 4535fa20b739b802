/*
 * Purchase screen for three Google Play products, a yearly and a monthly subscription and a
 * lifetime item, each picked by a type button that stores its product id in selectsku. Prices and
 * trial text come from the static GPBillingManager.skuCache, with fixed fallback prices in the
 * terms sentence. The pay button builds billing flow parameters from the cached entry for
 * selectsku and passes them to the manager's billingClient, while the restore link queries
 * products again. onUpdated, registered through the manager's listener field, toasts the outcome
 * and closes the screen while it is resumed.
 */
package com.m.module.bill.google;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.o0Oo0oo_2;

import com.android.billingclient.api.OooO0o_2;
import com.android.billingclient.api.OooOO0_2;
import com.android.billingclient.api.OooOo_2;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.internal.play_billing.Oooo0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui.TermsClickableSpan;
import app.ui.ShowMessageRunnable;
import app.ui.ShowToastResRunnable;

import logging.Logger;

public class GPVipActivity extends SBaseActivity implements View.OnClickListener, GPBillingManager.UpdateListener {

    /**
     * Filled by refreshPrices from the cache; each label keeps its layout text while its entry is
     * missing.
     */
    public TextView lifetimePriceView, yearPriceView, oneMonthPriceView;
    public TextView termsView;
    /**
     * Set from GPBillingManager.getInstance in onCreate, so onResume does nothing with the manager
     * if it is still null.
     */
    public GPBillingManager billingManager;
    /**
     * Its text becomes btn_continue on type 1 and 2 clicks and a trial label when
     * updateSelectedSkuSub finds a matching period.
     */
    public Button mPayView;

    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int defaultVipType;

    /**
     * Starts on the yearly id, the same one btn_type_0 selects, although no type button is
     * highlighted at creation.
     */
    public String selectsku = "play_sub_one_year";

    /**
     * Set by the restore link; onUpdated shows restore_not_vip only while it is true.
     */
    public boolean restorePending;
    /**
     * True between onResume and onPause; onUpdated finishes the screen only while it is set.
     */
    public boolean resumed;


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_type_0) {
            o0Oo0oo_2.logEvent("VIP_TYPE0_CLICK");

            // Unlike the other two choices, the year choice leaves the pay text as it was unless a
            // trial period matches.
            highlightVipType(0);
            selectsku = "play_sub_one_year";
            updateSelectedSkuSub();
        } else if (v.getId() == R.id.btn_type_1) {
            mPayView.setText(R.string.btn_continue);
            o0Oo0oo_2.logEvent("VIP_TYPE1_CLICK");

            highlightVipType(1);
            // The lifetime choice skips updateSelectedSkuSub, so the pay button keeps
            // btn_continue.
            selectsku = "lifetime_test1";
        } else if (v.getId() == R.id.btn_type_2) {
            mPayView.setText(R.string.btn_continue);
            o0Oo0oo_2.logEvent("VIP_TYPE2_CLICK");

            highlightVipType(2);
            selectsku = "play_sub_one_month";
            updateSelectedSkuSub();
        } else if (v.getId() == R.id.btn_pay) {
            o0Oo0oo_2.logEvent("VIP_TYPE_BUY_CLICK");

            // A null entry means the cache has no data for this id yet, and the user is only asked
            // to reopen the screen.
            GPBillingManager manager = GPBillingManager.getInstance(GPVipActivity.this);
            OooOO0_2 productDetails = (OooOO0_2) GPBillingManager.skuCache.get(selectsku);
            if (productDetails == null) {
                runOnUiThread(new ShowToastResRunnable(this, R.string.please_reopen));
            } else {
                // activityHelper comes from the base class; it is shown only when present and
                // hidden, and dismissed again after the launch call.
                if (activityHelper != null && !activityHelper.isShowing()) {
                    activityHelper.show();
                }
                OooO0o_2 flowParams = null;
                // Entries whose OooO0Oo is "subs" need a token taken from one of their offers; any
                // other type takes the else branch, with only the token from OooO00o().
                if (productDetails.OooO0Oo.equals("subs")) {
                    List<OooOO0_2.OooO0o_2> offers = productDetails.OooO0oo;
                    if (offers == null || offers.isEmpty()) {
                        // With no offers flowParams stays null, so nothing is launched.
                        String noOfferMessage = "没有找到订阅优惠详情";
                        Logger.e(noOfferMessage);
                        if (!TextUtils.isEmpty(noOfferMessage)) {
                            runOnUiThread(new ShowMessageRunnable(this));
                        }
                    } else {
                        // Use the offer with the wanted id, or the first one when no id is set
                        String offerId = "";
                        // offerId is the empty literal, so the search loop is skipped and
                        // offers.get(0) is used.
                        OooOO0_2.OooO0o_2 offer = null;
                        if (!TextUtils.isEmpty(offerId)) {
                            for (OooOO0_2.OooO0o_2 candidate : offers) {
                                if (offerId.equals(candidate.OooO00o)) {
                                    offer = candidate;
                                    break;
                                }
                            }
                        } else {
                            offer = offers.get(0);
                        }
                        OooO0o_2.OooO00o_2 flowBuilder = new OooO0o_2.OooO00o_2();
                        OooO0o_2.OooO0O0_2.OooO00o_2 paramsBuilder = new OooO0o_2.OooO0O0_2.OooO00o_2();
                        paramsBuilder.OooO00o = productDetails;
                        // A token from OooO00o() is copied when present, but on this path the
                        // offer token replaces it.
                        if (productDetails.OooO00o() != null) {
                            String oneTimeToken = productDetails.OooO00o().OooO0O0;
                            if (oneTimeToken != null) {
                                paramsBuilder.OooO0O0 = oneTimeToken;
                            }
                        }
                        // An offer without a token stops the purchase with
                        // IllegalArgumentException instead of building parameters.
                        String offerToken = offer.OooO0O0;
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.OooO0O0 = offerToken;
                        // Going by their messages, these checks require the entry and, when its
                        // OooO0oo list is non-null, a token; subscription entries reach them with
                        // the offer token already set.
                        Oooo0_2.OooO0OO(paramsBuilder.OooO00o,
                                "ProductDetails is required for constructing ProductDetailsParams.");
                        if (paramsBuilder.OooO00o.OooO0oo != null) {
                            Oooo0_2.OooO0OO(paramsBuilder.OooO0O0,
                                    "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }
                        // The flow carries exactly one product: a one-element list, wrapped
                        // unmodifiable and copied into the builder's own ArrayList before
                        // OooO00o() builds flowParams.
                        ArrayList<OooO0o_2.OooO0O0_2> paramsList = new ArrayList<>(1);
                        OooO0o_2.OooO0O0_2 params = new OooO0o_2.OooO0O0_2(paramsBuilder);
                        Objects.requireNonNull(params);
                        paramsList.add(params);
                        flowBuilder.OooO00o = new ArrayList<>(Collections.unmodifiableList(paramsList));
                        flowParams = flowBuilder.OooO00o();
                    }
                } else {
                    OooO0o_2.OooO00o_2 flowBuilder = new OooO0o_2.OooO00o_2();
                    OooO0o_2.OooO0O0_2.OooO00o_2 paramsBuilder = new OooO0o_2.OooO0O0_2.OooO00o_2();
                    paramsBuilder.OooO00o = productDetails;
                    if (productDetails.OooO00o() != null) {
                        String oneTimeToken = productDetails.OooO00o().OooO0O0;
                        if (oneTimeToken != null) {
                            paramsBuilder.OooO0O0 = oneTimeToken;
                        }
                    }
                    Oooo0_2.OooO0OO(paramsBuilder.OooO00o,
                            "ProductDetails is required for constructing ProductDetailsParams.");
                    // A non-"subs" entry with a non-null OooO0oo list must get its token from
                    // OooO00o() here, as no offer is chosen on this path.
                    if (paramsBuilder.OooO00o.OooO0oo != null) {
                        Oooo0_2.OooO0OO(paramsBuilder.OooO0O0,
                                "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    ArrayList<OooO0o_2.OooO0O0_2> paramsList = new ArrayList<>(1);
                    OooO0o_2.OooO0O0_2 params = new OooO0o_2.OooO0O0_2(paramsBuilder);
                    Objects.requireNonNull(params);
                    paramsList.add(params);
                    flowBuilder.OooO00o = new ArrayList<>(Collections.unmodifiableList(paramsList));
                    flowParams = flowBuilder.OooO00o();
                }
                // Without flow parameters (no subscription offer found) the purchase is not started
                if (flowParams != null) {
                    // The OooO00o of the returned object is only logged as the response code; no
                    // branch depends on it.
                    int responseCode = manager.billingClient.Ooooooo(this, flowParams).OooO00o;
                    if (activityHelper != null && activityHelper.isShowing()) {
                        activityHelper.dismiss();
                    }
                    Logger.d("responseCode: " + responseCode);
                }
            }
        } else if (v.getId() == R.id.restore_tv) {
            // restorePending is set after queryProducts so that the next onUpdated can report a
            // failed restore.
            if (activityHelper != null && !activityHelper.isShowing()) {
                activityHelper.show();
            }
            billingManager.queryProducts();
            restorePending = true;
        }
        Logger.d("selectsku:" + selectsku);


    }

    /**
     * Builds the screen in a fixed order: status bar, layout, terms text with prices, click
     * listeners, pay button pulse, then the manager hookup and the trial text.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getColor(R.color.black));
        }


        setContentView(R.layout.activity_vip_gp);


        TextView restoreView = (TextView) findViewById(R.id.restore_tv);

        restoreView.setOnClickListener(this);

        lifetimePriceView = (TextView) findViewById(R.id.price_lifetime);
        yearPriceView = (TextView) findViewById(R.id.price_year);
        oneMonthPriceView = (TextView) findViewById(R.id.price_one_month);
        termsView = (TextView) findViewById(R.id.gp_term);

        // The link text gets a " >>" suffix and ends the terms sentence, so the spans below can
        // find it again in the formatted result.
        String str_pay_terms_btn = getString(R.string.gp_pay_terms_btn) + " >>";


        String translatedText = getString(R.string.gp_pay_terms_txt) + str_pay_terms_btn;


        String termText = "";
        String sku_year = "play_sub_one_year";
        String sku_month = "play_sub_one_month";
        // getInstance is called before the static skuCache is read; the map reference is kept for
        // the empty-cache check further down.
        GPBillingManager.getInstance(this);
        Map<String, OooOO0_2> mSkuCaches = GPBillingManager.skuCache;
        OooOO0_2 yearSkuDetails = mSkuCaches.get(sku_year);
        GPBillingManager.getInstance(this);
        OooOO0_2 monthSkuDetails = mSkuCaches.get(sku_month);
        String yearPrice = "";
        String monthPrice = "";
        // Price is the first entry under the first offer's OooO0OO.OooO00o; with no cached entry
        // or no offer list it falls back to US$9.99 for the year and US$2.99 for the month.
        if (yearSkuDetails != null) {
            List<OooOO0_2.OooO0o_2> skuDetailsTokenList = yearSkuDetails.OooO0oo;
            if (skuDetailsTokenList != null) {
                OooOO0_2.OooO0o_2 skuDetailsToken = skuDetailsTokenList.get(0);
                yearPrice = skuDetailsToken.OooO0OO.OooO00o.get(0).OooO00o;
            } else {
                yearPrice = "US$9.99";
            }
        } else {
            yearPrice = "US$9.99";
        }

        if (monthSkuDetails != null) {
            List<OooOO0_2.OooO0o_2> skuDetailsTokenList = monthSkuDetails.OooO0oo;
            if (skuDetailsTokenList != null) {
                OooOO0_2.OooO0o_2 skuDetailsToken = skuDetailsTokenList.get(0);
                monthPrice = skuDetailsToken.OooO0OO.OooO00o.get(0).OooO00o;
            } else {
                monthPrice = "US$2.99";
            }
        } else {
            monthPrice = "US$2.99";
        }
        // translatedText is the format string: the year price fills its first placeholder and the
        // month price its second.
        termText = String.format(translatedText, yearPrice, monthPrice);

        SpannableString spannableLink = new SpannableString(termText);

        UnderlineSpan underLine = new UnderlineSpan();
        // All three spans cover the first occurrence of the link text, e.g. a 40-character result
        // ending in a 12-character link gives the range 28 to 40; if formatting changed the link
        // text, indexOf returns -1 and setSpan throws.
        int underLineStart = termText.indexOf(str_pay_terms_btn);
        int underLineEnd = underLineStart + str_pay_terms_btn.length();

        spannableLink.setSpan(underLine, underLineStart, underLineEnd, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TermsClickableSpan clickableSpan = new TermsClickableSpan(this);
        int clickableStart = termText.indexOf(str_pay_terms_btn);
        int clickableEnd = clickableStart + str_pay_terms_btn.length();

        spannableLink.setSpan(clickableSpan, clickableStart, clickableEnd, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(getResources().getColor(R.color.black));
        spannableLink.setSpan(foregroundColor, termText.indexOf(str_pay_terms_btn), termText.indexOf(str_pay_terms_btn)
                + str_pay_terms_btn.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        termsView.setText(spannableLink);
        // LinkMovementMethod lets the ClickableSpan receive taps inside the TextView.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());


        mPayView = (Button) findViewById(R.id.btn_pay);
        mPayView.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_type_0).setOnClickListener(this);
        findViewById(R.id.btn_type_1).setOnClickListener(this);
        findViewById(R.id.btn_type_2).setOnClickListener(this);


        View animaTv = findViewById(R.id.btn_pay);
        // Scales between 100% and 107% around the view centre; with REVERSE, runs alternate
        // growing and shrinking, so one full pulse takes 1.4 s, and 99999 repeats of 700 ms last
        // about 19 hours.
        Animation animation = new ScaleAnimation(1f, 1.07f, 1f, 1.07f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);

        // With fillAfter false the button returns to normal size when the animation ends.
        animation.setFillAfter(false);
        animation.setRepeatCount(99999);
        animation.setRepeatMode(Animation.REVERSE);

        animaTv.startAnimation(animation);


        billingManager = GPBillingManager.getInstance(this);


        // This registration is what makes onUpdated reach this screen; onResume sets it again when
        // the manager is already connected.
        billingManager.listener = this;



        // Only when nothing is cached yet does the manager get this empty VipCallback
        // implementation.
        if (mSkuCaches == null || mSkuCaches.size() == 0) {
            billingManager.vipCallback = new GPBillingManager.VipCallback() {

            };
        }
        // At this point selectsku is still the yearly id, so the pay button shows a trial label
        // only if that entry is cached with a matching period.
        updateSelectedSkuSub();
    }


    /**
     * Marks the screen active, then either registers again as listener on a connected manager or
     * asks it to connect, and refreshes prices from the cache in both cases.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        if (billingManager != null) {
            if (billingManager.connected)
                billingManager.listener = this;
            else {
                Logger.d("还没有连接好");
                billingManager.startConnect(this);
            }
        }
        refreshPrices();
    }

    /**
     * Clearing resumed keeps onUpdated from finishing the screen while it is in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * An empty or null cache returns early, and each missing entry leaves its label unchanged. The
     * lifetime price is OooO00o().OooO00o, while both subscription prices use the first offer's
     * first OooO0OO.OooO00o entry, the same path onCreate uses.
     */
    public final void refreshPrices() {
        Map<String, OooOO0_2> mSkuCaches = GPBillingManager.skuCache;
        if (mSkuCaches == null || mSkuCaches.isEmpty()) {
            return;
        }
        List<OooOO0_2.OooO0o_2> skuDetailsTokenList;
        OooOO0_2 lifetimeSkuDetails = mSkuCaches.get("lifetime_test1");
        if (lifetimeSkuDetails != null && lifetimeSkuDetails.OooO00o() != null) {
            String price = lifetimeSkuDetails.OooO00o().OooO00o;
            lifetimePriceView.setText(price);
        }
        OooOO0_2 yearSkuDetails = mSkuCaches.get("play_sub_one_year");
        if (yearSkuDetails != null) {
            skuDetailsTokenList = yearSkuDetails.OooO0oo;
            if (skuDetailsTokenList != null) {
                String price = skuDetailsTokenList.get(0).OooO0OO.OooO00o.get(0).OooO00o;
                yearPriceView.setText(price);
            }
        }

        OooOO0_2 monthSkuDetails = mSkuCaches.get("play_sub_one_month");
        if (monthSkuDetails != null) {
            skuDetailsTokenList = monthSkuDetails.OooO0oo;
            if (skuDetailsTokenList != null) {
                String price = skuDetailsTokenList.get(0).OooO0OO.OooO00o.get(0).OooO00o;
                oneMonthPriceView.setText(price);
            }
        }
    }

    /**
     * Callback for GPBillingManager.UpdateListener. It calls OooOo_2.OooOO0o first, then uses
     * OooOo_2.OooO to choose vip_buy_success or, only after a restore click, restore_not_vip;
     * toasts are posted through runOnUiThread. While resumed, the helper is dismissed and the
     * screen finishes whichever toast was chosen.
     */
    @Override
    public final void onUpdated() {
        OooOo_2.OooOO0o(this);
        if (OooOo_2.OooO(this)) {
            runOnUiThread(new ShowToastResRunnable(this, R.string.vip_buy_success));
        } else {
            if (restorePending)
                runOnUiThread(new ShowToastResRunnable(this, R.string.restore_not_vip));
            // restorePending is cleared only on this branch, so after a success it stays set until
            // a later failed check.
            restorePending = false;
        }
        if (resumed) {
            if (activityHelper != null && activityHelper.isShowing()) {
                activityHelper.dismiss();
            }
            finish();
        }

    }

    /**
     * Index 0, 1 and 2 map to btn_type_0, btn_type_1 and btn_type_2; the matching button gets
     * round_vip_type_se and the others shap_vip_type, so an index outside 0 to 2 resets all three.
     */
    public final void highlightVipType(int index) {
        final int[] vipType = {R.id.btn_type_0, R.id.btn_type_1, R.id.btn_type_2};
        for (int i = 0; i < vipType.length; i++) {
            findViewById(vipType[i]).setBackgroundResource(i == index ? R.drawable.round_vip_type_se : R.drawable.shap_vip_type);
        }

    }

    /**
     * Reads billingPeriod from the first entry of the first offer of the selectsku entry and
     * compares it in lower case, e.g. "P7D" becomes "p7d" and shows trial_7, while "P3D" shows
     * trial_3. Any other or empty period, or a missing entry or offer list, leaves the pay text
     * unchanged, so it can keep btn_continue from an earlier click.
     */
    public final void updateSelectedSkuSub() {

        Map<String, OooOO0_2> mSkuCaches = GPBillingManager.skuCache;
        if (mSkuCaches == null) {
            return;
        }
        OooOO0_2 selectedSkuDetails = mSkuCaches.get(selectsku);
        String trialPeriod = "";
        if (selectedSkuDetails != null) {
            List<OooOO0_2.OooO0o_2> skuDetailsTokenList = selectedSkuDetails.OooO0oo;
            if (skuDetailsTokenList != null) {
                OooOO0_2.OooO0o_2 skuDetailsToken = skuDetailsTokenList.get(0);
                trialPeriod = skuDetailsToken.OooO0OO.OooO00o.get(0).billingPeriod;

                if (!TextUtils.isEmpty(trialPeriod)) {
                    if (trialPeriod.toLowerCase().equals("p3d")) {
                        mPayView.setText(R.string.trial_3);
                    } else if (trialPeriod.toLowerCase().equals("p7d")) {
                        mPayView.setText(R.string.trial_7);
                    }
                }

            }
        }


    }


    static {
        // Index 0 is the yearly button in highlightVipType.
        defaultVipType = 0;
    }


}
