package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.overlay.ui.OverlayInfoCreator;
import ads.overlay.ui.OverlayStateListener;

import safeparcel.SafeParcelWriter;

/**
 * Stand-in for the ads SDK's launch-intent info parcel (obfuscated name zzc): what an ad click opens,
 * as a url with its type and package or a ready intent. OverlayInfoCreator (the project's) reads it;
 * it is written in the same field order. The listener is taken from the bridge binder when that
 * binder is a local OverlayStateListener.
 */
public final class zzc implements Parcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new OverlayInfoCreator();

    public final String url;
    public final String title;
    public final String message;
    public final String contentDescription;
    public final String mimeType;
    public final String data;
    public final String description;
    public final Intent intent;
    public final IBinder bridge;
    /** Whether the launch may use the ad's activity rather than the given context. */
    public final boolean OooOooo;
    public final OverlayStateListener OooOooO;

    public zzc(String url, String title, String message, String contentDescription, String mimeType, String data,
               String description, Intent intent, IBinder bridge, boolean useActivity) {
        this.url = url;
        this.title = title;
        this.message = message;
        this.contentDescription = contentDescription;
        this.mimeType = mimeType;
        this.data = data;
        this.description = description;
        this.intent = intent;
        this.bridge = bridge;
        this.OooOooo = useActivity;
        this.OooOooO = bridge instanceof OverlayStateListener ? (OverlayStateListener) bridge : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObject(dest);
        SafeParcelWriter.writeString(dest, 2, url);
        SafeParcelWriter.writeString(dest, 3, title);
        SafeParcelWriter.writeString(dest, 4, message);
        SafeParcelWriter.writeString(dest, 5, contentDescription);
        SafeParcelWriter.writeString(dest, 6, mimeType);
        SafeParcelWriter.writeString(dest, 7, data);
        SafeParcelWriter.writeString(dest, 8, description);
        SafeParcelWriter.writeParcelable(dest, 9, intent, flags);
        SafeParcelWriter.writeIBinder(dest, 10, bridge);
        SafeParcelWriter.writeBoolean(dest, 11, OooOooo);
        SafeParcelWriter.finishObject(dest, start);
    }
}
