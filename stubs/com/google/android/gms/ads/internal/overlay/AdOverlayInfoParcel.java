package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.zzcag;

import ads.overlay.ui.AdOverlayInfoCreator;
import ads.overlay.ui.OverlayCloseListener;
import ads.overlay.ui.OverlayListener;

import safeparcel.SafeParcelWriter;

/**
 * Stand-in for the ads SDK's overlay info parcel (AdOverlayInfoParcel): what an ad overlay shows and
 * whom it tells. AdOverlayInfoCreator (the project's) reads it; it is written in the same field
 * order. Listener binders that are local objects of the listener types are kept as those listeners.
 */
public final class AdOverlayInfoParcel implements Parcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoCreator();

    /** Told of the ad click that opens the overlay. */
    public interface ClickListener {
        void onAdClicked();

        void recordClick();
    }

    /** Told that the overlay opened. */
    public interface OpenListener {
        void OoooOoo();
    }

    public final zzc OooOo0O;
    public final IBinder clickBinder;
    public final IBinder overlayBinder;
    public final IBinder webViewBinder;
    public final IBinder eventBinder;
    public final String url;
    public final boolean customClose;
    public final String html;
    public final IBinder closeBinder;
    public final int orientation;
    /** The overlay kind; 4 opens the launch intent of OooOo0O. */
    public final int Oooo000;
    public final String baseUrl;
    public final zzcag Oooo00o;
    public final String debugMessage;
    public final zzj Oooo0O0;
    public final IBinder metadataBinder;
    public final String requestId;
    public final String queryInfo;
    public final String placementId;
    public final IBinder stateBinder;
    public final IBinder loaderBinder;
    public final IBinder openBinder;

    public final ClickListener OooOo0o;
    public final OverlayListener OooOo;
    public final cv OooOoO0_2;
    public final OverlayCloseListener OooOooO;
    public final OpenListener Oooo;

    public AdOverlayInfoParcel(zzc info, IBinder clickBinder, IBinder overlayBinder, IBinder webViewBinder,
                               IBinder eventBinder, String url, boolean customClose, String html, IBinder closeBinder,
                               int orientation, int kind, String baseUrl, zzcag version, String debugMessage,
                               zzj options, IBinder metadataBinder, String requestId, String queryInfo,
                               String placementId, IBinder stateBinder, IBinder loaderBinder, IBinder openBinder) {
        this.OooOo0O = info;
        this.clickBinder = clickBinder;
        this.overlayBinder = overlayBinder;
        this.webViewBinder = webViewBinder;
        this.eventBinder = eventBinder;
        this.url = url;
        this.customClose = customClose;
        this.html = html;
        this.closeBinder = closeBinder;
        this.orientation = orientation;
        this.Oooo000 = kind;
        this.baseUrl = baseUrl;
        this.Oooo00o = version;
        this.debugMessage = debugMessage;
        this.Oooo0O0 = options;
        this.metadataBinder = metadataBinder;
        this.requestId = requestId;
        this.queryInfo = queryInfo;
        this.placementId = placementId;
        this.stateBinder = stateBinder;
        this.loaderBinder = loaderBinder;
        this.openBinder = openBinder;
        this.OooOo0o = clickBinder instanceof ClickListener ? (ClickListener) clickBinder : null;
        this.OooOo = overlayBinder instanceof OverlayListener ? (OverlayListener) overlayBinder : null;
        this.OooOoO0_2 = webViewBinder instanceof cv ? (cv) webViewBinder : null;
        this.OooOooO = closeBinder instanceof OverlayCloseListener ? (OverlayCloseListener) closeBinder : null;
        this.Oooo = openBinder instanceof OpenListener ? (OpenListener) openBinder : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObject(dest);
        SafeParcelWriter.writeParcelable(dest, 2, OooOo0O, flags);
        SafeParcelWriter.writeIBinder(dest, 3, clickBinder);
        SafeParcelWriter.writeIBinder(dest, 4, overlayBinder);
        SafeParcelWriter.writeIBinder(dest, 5, webViewBinder);
        SafeParcelWriter.writeIBinder(dest, 6, eventBinder);
        SafeParcelWriter.writeString(dest, 7, url);
        SafeParcelWriter.writeBoolean(dest, 8, customClose);
        SafeParcelWriter.writeString(dest, 9, html);
        SafeParcelWriter.writeIBinder(dest, 10, closeBinder);
        SafeParcelWriter.writeInt(dest, 11, orientation);
        SafeParcelWriter.writeInt(dest, 12, Oooo000);
        SafeParcelWriter.writeString(dest, 13, baseUrl);
        if (Oooo00o != null) {
            int field = SafeParcelWriter.beginField(dest, 14);
            zzcag.writeTo(Oooo00o, dest);
            SafeParcelWriter.finishField(dest, field);
        }
        SafeParcelWriter.writeString(dest, 16, debugMessage);
        SafeParcelWriter.writeParcelable(dest, 17, Oooo0O0, flags);
        SafeParcelWriter.writeIBinder(dest, 18, metadataBinder);
        SafeParcelWriter.writeString(dest, 19, requestId);
        SafeParcelWriter.writeString(dest, 24, queryInfo);
        SafeParcelWriter.writeString(dest, 25, placementId);
        SafeParcelWriter.writeIBinder(dest, 26, stateBinder);
        SafeParcelWriter.writeIBinder(dest, 27, loaderBinder);
        SafeParcelWriter.writeIBinder(dest, 28, openBinder);
        SafeParcelWriter.finishObject(dest, start);
    }
}
