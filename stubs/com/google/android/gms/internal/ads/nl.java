package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import adchoices.AdChoicesInfo;
import ads.format.NativeAdImage;
import ads.nativead.NativeAdData;
import app.ads.client.IAdListener;

/**
 * Stand-in for the ads SDK's native ad (obfuscated name nl), made locally by the stand-in loader
 * from the request: headline, body and call to action name the ad unit and the ad's number, the
 * icon and the main image are solid colours. The view that shows it reports its impression and
 * clicks to the loader's ad listener.
 */
public final class nl extends NativeAdData {
    private final String headline;
    private final String body;
    private final ml icon;
    private final ml image;
    private final IAdListener listener;
    private boolean impressionRecorded;

    public nl(String adUnitId, int number, IAdListener listener) {
        this.headline = "Test ad " + number;
        this.body = "Native ad " + number + " for " + adUnitId;
        this.icon = new ml(new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5)));
        this.image = new ml(new ColorDrawable(Color.rgb(0x43, 0xA0, 0x47)));
        this.listener = listener;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public ml getIcon() {
        return icon;
    }

    @Override
    public AdChoicesInfo getAdChoices() {
        return null;
    }

    @Override
    public NativeAdImage getImage() {
        return image;
    }

    /** Called when a view shows the ad; an ad counts one impression. */
    public void recordImpression() {
        if (!impressionRecorded && listener != null) {
            impressionRecorded = true;
            listener.onAdImpression();
        }
    }

    /** Called when the ad's call to action is clicked. */
    public void performClick() {
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
            listener.onAdLeftApplication();
        }
    }
}
