/*
 * Base fragment on BrowserHost with a fixed lifecycle order: onCreate records the host activity
 * and a log tag, onViewCreated binds ButterKnife views and wires an optional back button,
 * onActivityCreated calls initData, and onDestroyView unbinds, restores the soft-input mode and
 * calls onViewDestroyed. The soft-input mode is ADJUST_RESIZE from onViewReady until onDestroyView
 * switches it to ADJUST_PAN. loadNativeAd requests a native ad with video options and a callback;
 * addNativeAdToContainer inflates an ad layout, fills it through populateNativeAdView and adds it
 * to a FrameLayout.
 */
package free.download.videoplayer.videodownloader.base;

import app.util.FileOpener;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.zzbek;

import free.download.videoplayer.videodownloader.R;

import ads.format.AdConfig;

import ads.nativead.NativeAdData;

import fragment.AdLoadCallback;

import app.ui.listener.NativeAdLogListener;
import app.ui.listener.FragmentNativeAdCallback;

import navigation.BrowserHost;

import ads.format.AdLoadRequest;
import ads.format.AdRequestConfig;

public abstract class BaseSupportFragment extends BrowserHost {
    /**
     * Captured in onCreate and used by showToast, so toasts need onCreate to have run.
     */
    public FragmentActivity hostActivity;

    /**
     * The subclass's simple name, so each screen logs under its own tag.
     */
    public String tag;

    public Unbinder unbinder;

    /**
     * Found by R.id.tvTitle in onViewCreated; null when the layout has no title, in which case
     * setTitle2 does nothing.
     */
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        tag = getClass().getSimpleName();
        Log.d(tag, "into onCreate()");
    }


    /**
     * With no callback, FragmentNativeAdCallback receives the ad together with the container and
     * layout ids; with a given callback the two ids are not used here.
     */
    public final void loadNativeAd(String unitId,int containerId,int layoutId,AdLoadCallback callback) {
        if (!FileOpener.isEnabled()) {
            return;
        }
        try {
            AdLoadRequest.Builder adLoaderBuilder = new AdLoadRequest.Builder(this.getContext(), unitId);
            if (callback==null){
                adLoaderBuilder.forNativeAd(new FragmentNativeAdCallback(this, containerId, layoutId));
            }else {
                adLoaderBuilder.forNativeAd(callback);
            }

            AdConfig.Builder videoOptionsBuilder = new AdConfig.Builder();
            // Video is switched on in the builder before AdConfig is built, and that config is
            // then wrapped into the native ad options passed to the builder's delegate.
            videoOptionsBuilder.enabled = true;
            AdConfig videoOptions = new AdConfig(videoOptionsBuilder);
            try {
                adLoaderBuilder.delegate.o0O0ooO(new zzbek(4, false, -1, false, 1, new zzfl(videoOptions), false, 0, 0, false));
            } catch (RemoteException e) {
                // If the options cannot be applied the error is logged and loading goes on without
                // them.
                kr.OooO0oo("Failed to specify native ad options", e);
            }
            Log.d("player-down", "load native ad == ");
            adLoaderBuilder.withListener(new NativeAdLogListener());
            AdLoadRequest adLoader = adLoaderBuilder.build();
            AdRequestConfig request = new AdRequestConfig(new AdRequestConfig.Builder());

            adLoader.load(request);
        }catch (Throwable t){
            Log.e("player-down",t.toString());
        }
    }


    /**
     * Same mapping as in BaseActivity: the call-to-action goes on the button, the headline on the
     * headline view and the body on the body view.
     */
    public final void populateNativeAdView(NativeAdData nativeAd, NativeAdView adView) {
        try {
            MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
            if (mediaView != null) {
                adView.setMediaView(mediaView);
                // Lets images added inside the media view keep their aspect ratio.
                mediaView.setOnHierarchyChangeListener(new FragmentAdjustBoundsListener());
            }

            if(adView.findViewById(R.id.ad_app_icon)!=null) {
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            }

            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));

            adView.setCallToActionView(adView.findViewById(R.id.unified_call_to_action));

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);

                ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }


            // A missing icon uses GONE and frees its space; a missing body or call-to-action keeps
            // its space with INVISIBLE.
            if (nativeAd.getIcon() == null) {
                if (adView.getIconView() != null)
                    adView.getIconView().setVisibility(View.GONE);
            } else {
                if (((ImageView) adView.getIconView()) != null) {
                    (( ImageView) adView.getIconView()).setImageDrawable(
                            (nativeAd.getIcon()).drawable);
                     (( ImageView) adView.getIconView()).setVisibility(View.VISIBLE);
                }
            }
            if(nativeAd.getHeadline()!=null)
            ( (TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

            if (nativeAd.getBody() == null) {
                (  adView.getBodyView()).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                adView.getBodyView().setVisibility(View.VISIBLE);
            }
            // Registered last, after every asset view has been set and filled.
            adView.setNativeAd(nativeAd);
        } catch (Throwable t) {
            Log.e("player-down",t.toString());

        }
    }


    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Resizing lets the layout shrink above the soft keyboard while this view is shown.
        attachedActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public final void showToast(String text) {
        Toast toast = Toast.makeText(hostActivity, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(tag, "into onActivityCreated()");
        // initData runs after onViewCreated, so bound views are available to it.
        initData();
    }

    public abstract void initData();



    /**
     * A null ad does nothing. With rootView null, the container is looked up in the fragment's own
     * view; failures such as a missing container or a wrong view type end the method quietly.
     */
    public final void addNativeAdToContainer(NativeAdData nativeAd, View rootView,int containerId,int layoutId) {
        if (nativeAd != null) {
            try {
                FrameLayout frameLayout = rootView == null
                        ? (FrameLayout)getView().findViewById(containerId)
                        : (FrameLayout)rootView.findViewById(containerId);
                frameLayout.setVisibility(View.VISIBLE);
                // Inflated without a parent, filled, and only then added to the container.
                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(layoutId, null);
                populateNativeAdView(nativeAd, adView);

                frameLayout.addView(adView);
            } catch (Throwable e) {
                return;
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onDestroyView() {
        // Order: base teardown, unbinding, restoring pan mode, then the subclass hook.
        super.onDestroyView();
        // 关闭绑定
        if (unbinder != null) {
            unbinder.unbind();
        }
        attachedActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        onViewDestroyed();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定注册黄油刀
        unbinder = ButterKnife.bind(this, view);
        Log.d(tag, "into onViewCreated()");

        titleView = view.findViewById(R.id.tvTitle);
        // The back control is optional; when present it forwards to the activity's onBackPressed.
        RelativeLayout llBack = view.findViewById(R.id.ll_back);
        if (llBack != null) {
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attachedActivity.onBackPressed();
                }
            });
        }
    }

    public final void setTitle2(String text) {
        if (titleView != null) {

            titleView.setText( text);
        }
    }

    /**
     * Called at the end of onDestroyView, after the views are unbound; screens release what they hold here.
     */
    public void onViewDestroyed() {
    }
}
