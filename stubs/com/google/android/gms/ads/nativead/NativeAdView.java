package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.nl;

import ads.nativead.NativeAdData;

/**
 * Stand-in for the ads SDK's NativeAdView: the frame an app fills with its own views for a
 * native ad's assets. setNativeAd shows the main image in the media view, records the ad's
 * impression, and makes a click on the call-to-action view the ad's click.
 */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setNativeAd(NativeAdData ad) {
        if (mediaView != null) {
            mediaView.showImage(ad.getImage());
        }
        if (ad instanceof nl) {
            final nl localAd = (nl) ad;
            // The impression is recorded at once, not when the view shows on screen as in the
            // public NativeAdView.
            localAd.recordImpression();
            // Only call-to-action clicks count here; the public class also counts clicks on other
            // asset views.
            if (callToActionView != null) {
                callToActionView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        localAd.performClick();
                    }
                });
            }
        }
    }
}
