/*
 * Drives the surprise-gift popup's button in two steps, using the button's own text as the state.
 * The first click reveals the reward, plays the gift-opening animation, relabels the button "OK",
 * uses one spin chance and credits the stored coins. A click on "OK" confirms to the activity and
 * dismisses the popup.
 */
package app.listeners;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.dialog.SuperSurprisePopup;
import free.download.videoplayer.videodownloader.fragment.video.LuckActivity;

import app.media.PrefsHelper;

public final class LuckClickListener implements View.OnClickListener {
    public final LuckActivity luckActivity;
    public final TextView buttonText;
    public final SuperSurprisePopup superSurprisePopup;
    public final LinearLayout rewardLayout;
    public final ImageView giftImage;
    public final ImageView animImage;
    /**
     * Coins credited on the first click, fixed when the listener is built.
     */
    public final int coins;

    public LuckClickListener(LuckActivity luckActivity, TextView textView, SuperSurprisePopup superSurprisePopup, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, int i) {
        this.luckActivity = luckActivity;
        this.buttonText = textView;
        this.superSurprisePopup = superSurprisePopup;
        this.rewardLayout = linearLayout;
        this.giftImage = imageView;
        this.animImage = imageView2;
        this.coins = i;
    }

    @Override
    public final void onClick(View view) {
        int i = LuckActivity.DEFAULT_VALUE;
        LuckActivity luckActivity = this.luckActivity;
        TextView textView = this.buttonText;
        // The label is the only state kept here. Setting it to "OK" below is what stops a second
        // click from crediting the coins and using a chance again.
        if (textView.getText().toString().equals("OK")) {
            luckActivity.onConfirm();
            this.superSurprisePopup.dismiss();
            return;
        }
        // First click opens the gift and credits the coins
        this.rewardLayout.setVisibility(View.VISIBLE);
        this.giftImage.setVisibility(View.GONE);
        ImageView imageView = this.animImage;
        imageView.setImageResource(R.drawable.iv_gift_open_anim);
        ((AnimationDrawable) imageView.getDrawable()).start();
        textView.setText("OK");
        PrefsHelper.consumeSpinChance();
        luckActivity.updateChanceText();
        PrefsHelper.addCoins(this.coins);
        luckActivity.updateCoinsText();
    }
}
