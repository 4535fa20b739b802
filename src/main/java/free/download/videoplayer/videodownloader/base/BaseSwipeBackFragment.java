/*
 * Base for swipe-back screens. On creation it records the host activity and a log tag from the
 * concrete class name. It then binds views and wires an optional back row to the host's back
 * action. Once the activity exists, it sets the swipe layout's parallax and calls initContent. It
 * also fills native ad views from ad data, and loads and shows interstitials. The soft input mode
 * is set to resize in setupWindowInput and set back to pan when the view is destroyed, just before
 * releaseResources runs.
 */
package free.download.videoplayer.videodownloader.base;

import app.util.FileOpener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.nl;

import free.download.videoplayer.videodownloader.R;

import app.interstitial.AdLoader;
import app.ui.listener.SwipeBackFragmentAdLoadCallback;

import ads.format.AdRequestConfig;
import ads.nativead.NativeAdData;

import swipeback.SwipeBackFragment;

public abstract class BaseSwipeBackFragment extends SwipeBackFragment {

    /**
     * Set in onCreate to the simple name of the concrete subclass, so any log call made before
     * onCreate gets a null tag.
     */
    public String logTag;
    public FragmentActivity activity;
    public TextView titleView;
    /**
     * Kept from onViewCreated so that onDestroyView can undo the ButterKnife bindings; null until
     * the first view is created.
     */
    public Unbinder unbinder;

    /**
     * Nothing in this class assigns it; showInterstitialAd does nothing while it is null.
     */
    public AdLoader interstitialAd;

    /**
     * Binds the ad's child views by id, fills their text, image and visibility from the ad data,
     * and hands the data to the view last. The media and icon views may be absent, but a missing
     * headline, body or call-to-action view, or a wrong view type, throws. Any throwable is logged
     * and ends population early, so setNativeAd is then never reached.
     */
    public final void populateNativeAdView(final NativeAdData nativeAdData, final NativeAdView adView) {
        try {
            final MediaView mediaView = adView.findViewById(R.id.vungle_media_ad_view);
            if (mediaView != null) {
                adView.setMediaView(mediaView);
                // The listener turns on adjustViewBounds for each ImageView that the ad SDK later
                // adds inside the media view.
                mediaView.setOnHierarchyChangeListener(new ImageBoundsListener());
            }
            if (adView.findViewById(R.id.native_ad_icon) != null) {
                adView.setIconView(adView.findViewById(R.id.native_ad_icon));
            }
            adView.setHeadlineView(adView.findViewById(R.id.native_ad_headline));
            adView.setBodyView(adView.findViewById(R.id.native_ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.native_ad_call_to_action));
            // INVISIBLE keeps the button's space in the layout, while a missing icon below uses
            // GONE, so its space collapses.
            if (nativeAdData.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAdData.getCallToAction());
            }
            if (nativeAdData.getIcon() == null) {
                if (adView.getIconView() != null) {
                    adView.getIconView().setVisibility(View.GONE);
                }
            } else {
                if (adView.getIconView() != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdData.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
            }
            // With no headline, the view keeps whatever text it already had.
            if (nativeAdData.getHeadline() != null) {
                ((TextView) adView.getHeadlineView()).setText(nativeAdData.getHeadline());
            }
            if (nativeAdData.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getBodyView()).setText(nativeAdData.getBody());
                adView.getBodyView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAdData);
        } catch (Throwable throwable) {
            Log.e("player-down", throwable.toString());
        }
    }

    /**
     * Returns at once when FileOpener.isAllowed is false. Otherwise the load result goes to a
     * SwipeBackFragmentAdLoadCallback built around this fragment. Any throwable from building the
     * request or starting the load is swallowed.
     */
    public final void loadInterstitialAd(Context context, String adUnitId) {
        if (!FileOpener.isAllowed()) {
            return;
        }
        try {
            AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
            AdRequestConfig adRequestConfig = new AdRequestConfig(builder);
            AdLoader.load(context, adUnitId, adRequestConfig, new SwipeBackFragmentAdLoadCallback(this));
        } catch (Throwable throwable) {
            // ad loading failures are ignored
        }
    }

    public void onSwipeBackHook() {
    }

    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(getActivity());
        }
    }



    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Log.d(logTag, "into onActivityCreated()");
        // swipeBackDelegate comes from SwipeBackFragment. initContent runs only after
        // super.onActivityCreated and the parallax setup, so subclasses can rely on both.
        swipeBackDelegate.swipeBackLayout.setParallaxOffset(0.5f);
        initContent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = getActivity();
        logTag = getClass().getSimpleName();
        Log.d(logTag, "into onCreate()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Undoes the resize mode set in setupWindowInput. releaseResources runs last, so
        // subclasses release after their views are unbound.
        hostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        releaseResources();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binding happens first, so subclass fields annotated for ButterKnife are filled before
        // onViewCreated returns to them.
        unbinder = ButterKnife.bind(this, view);
        Log.d(logTag, "into onViewCreated()");
        titleView = view.findViewById(R.id.title_text);
        RelativeLayout backButton = view.findViewById(R.id.back_layout);
        // Layouts without back_layout get no back handling, and titleView is null when title_text
        // is absent.
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    hostActivity.onBackPressed();
                }
            });
        }
    }

    /**
     * Subclasses build their screen here; it is called from onActivityCreated, after the view
     * exists.
     */
    public abstract void initContent();

    @Override
    public final void setupWindowInput(Bundle bundle) {
        super.setupWindowInput(bundle);
        // Resize lets the layout shrink above the keyboard while this screen is shown;
        // onDestroyView switches back to pan.
        hostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Called at the end of onDestroyView, after the views are unbound; screens release what they hold here.
     */
    public void releaseResources() {
    }
}
