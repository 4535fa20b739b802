/*
 * Fills a NativeAdView layout with a NativeAdData's media, icon, headline, body and call to
 * action, then attaches the ad to the view. inflateNativeAd inflates the layout, binds it and adds
 * it to a FrameLayout. Any Throwable during binding is logged under "player-down" and is not
 * rethrown, so the view is still added, partly bound and without setNativeAd. A failure in
 * inflating or adding is swallowed silently.
 */
package app.media;

import free.download.videoplayer.videodownloader.R;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.nativead.NativeAdData;

public final class NativeAdBinder {
    public static void bindNativeAd(NativeAdData nativeAd, NativeAdView adView) {
        try {
            MediaView mediaView = (MediaView) adView.findViewById(R.id.media_view);
            if (mediaView != null) {
                adView.setMediaView(mediaView);
                // Images added inside the media view get adjustViewBounds, so they keep their
                // aspect ratio when scaled.
                mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public final void onChildViewAdded(View view, View child) {
                        if (child instanceof ImageView) {
                            ((ImageView) child).setAdjustViewBounds(true);
                        }
                    }

                    @Override
                    public final void onChildViewRemoved(View view, View child) {
                    }
                });
            }

            // The icon view is optional in the layout; when it is absent, the icon branch below
            // skips it.
            if (adView.findViewById(R.id.view_native_ad_binder) != null) {
                adView.setIconView(adView.findViewById(R.id.view_native_ad_binder));
            }

            // These three views are read back through getters below, so a missing one throws, and
            // the outer catch then skips the remaining steps.
            adView.setHeadlineView(adView.findViewById(R.id.view_native_ad_binder_52));
            adView.setBodyView(adView.findViewById(R.id.view_native_ad_binder_50));
            adView.setCallToActionView(adView.findViewById(R.id.view_native_ad_binder_51));

            // A missing call to action or body hides its view with INVISIBLE, which keeps its
            // space in the layout; a missing icon uses GONE instead.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                if (adView.getIconView() != null) {
                    adView.getIconView().setVisibility(View.GONE);
                }
            } else if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // With no headline, the headline view keeps whatever text the layout gave it.
            if (nativeAd.getHeadline() != null) {
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }

            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                adView.getBodyView().setVisibility(View.VISIBLE);
            }

            // setNativeAd runs only after every asset view has been registered and filled.
            adView.setNativeAd(nativeAd);
        } catch (Throwable error) {
            Log.e("player-down", error.toString());
        }
    }

    public static void inflateNativeAd(Context context, NativeAdData nativeAd, FrameLayout frameLayout) {
        if (nativeAd != null) {
            try {
                // The view is inflated without a parent and gets its layout params when the
                // FrameLayout adds it.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_ad_binder_view, null);
                bindNativeAd(nativeAd, adView);
                frameLayout.addView(adView);
            } catch (Throwable ignored) {
            }
        }
    }
}
