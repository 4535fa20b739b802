/*
 * Copies a native ad from xd into plain fields. The images, icon and video control come directly
 * from fields of xd. Text, rating, store, price and the AdChoices object are read from the remote
 * object OooO00o, each in its own try block, so a RemoteException sets only that field to null.
 * Both override flags start true. AdEventListener reads them to decide whether to forward
 * impressions and clicks when xj.OooO0OO is null.
 */
package com.google.ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.xd;

import java.util.List;

import ads.format.VideoControl;

import ads.format.NativeAdImage;

import adchoices.AdChoicesInfo;
import wrapper.CallbackBinder;

public final class NativeAdData {
    public List images;
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public NativeAdImage icon;
    public Double starRating;
    public String store;
    public String price;
    public Object iconDrawable;
    /**
     * Always a new empty Bundle: the constructor never adds entries.
     */
    public final Bundle extras;
    public VideoControl videoController = null;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

    public NativeAdData(xd nativeAd) {
        wd remoteAd = nativeAd.OooO00o;
        this.extras = new Bundle();
        // Each remote read has its own try block, so a failure here still lets images, body and
        // the later fields load.
        try {
            this.headline = remoteAd.OooOo00();
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
            this.headline = null;
        }
        this.images = nativeAd.OooO0O0;
        try {
            this.body = remoteAd.OooOOO();
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
            this.body = null;
        }
        this.icon = nativeAd.OooO0OO;
        try {
            this.callToAction = remoteAd.OooOOOo();
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
            this.callToAction = null;
        }
        try {
            this.advertiser = remoteAd.OooOO0o();
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
            this.advertiser = null;
        }
        try {
            // A value such as 4.5 is stored as Double 4.5, an exact -1.0 becomes null, and other
            // values are kept as they are.
            double rating = remoteAd.OooO0Oo();
            // -1 means that no rating is available
            this.starRating = rating == -1.0d ? null : Double.valueOf(rating);
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
            this.starRating = null;
        }
        try {
            this.store = remoteAd.OooOoo0();
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
            this.store = null;
        }
        try {
            this.price = remoteAd.OooOoO0();
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
            this.price = null;
        }
        try {
            AdChoicesInfo wrapped = remoteAd.OooOOO0();
            // A null AdChoicesInfo gives a null iconDrawable without calling
            // CallbackBinder.unwrap.
            this.iconDrawable = wrapped != null ? CallbackBinder.unwrap(wrapped) : null;
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
            this.iconDrawable = null;
        }
        // Because both flags are true, AdEventListener forwards impressions and clicks for this
        // object unless other code sets them false.
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        VideoControl videoController = nativeAd.OooO0Oo;
        try {
            // OooO0oO is called twice, once to test and once to attach. A RemoteException from
            // either call skips attaching and is only passed to kr.OooO0o0.
            if (remoteAd.OooO0oO() != null) {
                videoController.attach(remoteAd.OooO0oO());
            }
        } catch (RemoteException e) {
            kr.OooO0o0("Exception occurred while getting video controller", e);
        }
        // The controller from xd is stored whether or not attach succeeded.
        this.videoController = videoController;
    }
}
