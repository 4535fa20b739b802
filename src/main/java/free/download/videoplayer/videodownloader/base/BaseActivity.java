/*
 * Base for the app's activities: each instance joins the shared ActivityStack in onCreate and
 * leaves it in onDestroy. Subclasses call setContentView(int), which applies any saved language,
 * colours the status bar, binds ButterKnife views to the window and only then calls initViews, so
 * initViews always sees bound views. Native ad helpers load an ad through FragmentHost with an
 * AdLoadActivityCallback and map an ad's assets onto a NativeAdView by fixed view ids. Ad loading
 * is skipped when FileOpener.isEnabled() is false.
 */
package free.download.videoplayer.videodownloader.base;

import app.util.FileOpener;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Stack;

import me.yokeyword.fragmentation.SupportActivity;

import free.download.videoplayer.videodownloader.R;

import ads.format.AdRequestConfig;

import interstitial.FragmentHost;

import ads.nativead.NativeAdData;

import activities.ActivityStack;

import logging.Logger;

import app.ui.listener.AdLoadActivityCallback;

import app.media.PrefsHelper;
import app.media.LocaleUtil;

public abstract class BaseActivity extends SupportActivity {
    public BaseActivity instance;
    public AlertDialog dialog;
    public Unbinder unbinder;

    public abstract void initViews();

    /**
     * Not assigned in this class; cancelAdLoad does nothing while it is null.
     */
    public FragmentHost adLoader;

    public void onPrepare() {
    }


    /**
     * The loaded ad goes to AdLoadActivityCallback, which is given this activity.
     */
    public final void loadNativeAd(String unitid) {
        Logger.log("unitid: ".concat(unitid));
        if (!FileOpener.isEnabled()) {
            return;
        }
        try {
            AdRequestConfig request = new AdRequestConfig(new AdRequestConfig.Builder());
            Logger.log("AdRequest.isTestDevice()  = " + request.request.isTestDevice(this));
            FragmentHost.load(this, unitid, request,new AdLoadActivityCallback(this));
        } catch (Throwable ignored) {
        }
    }


    public final void cancelAdLoad() {
        if ((this.adLoader != null)) {
            this.adLoader.cancel(this);
        }
    }

    /**
     * The whole mapping sits in one try block, so a missing view or a view of the wrong type stops
     * it and is only logged.
     */
    public final void populateNativeAdView(NativeAdData nativeAd, NativeAdView adView) {
        try {
            MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
            if (mediaView != null) {
                adView.setMediaView(mediaView);
                // Lets images added inside the media view keep their aspect ratio.
                mediaView.setOnHierarchyChangeListener(new AdjustBoundsListener());
            }
            // The icon view is optional in the layout; without it the icon branches below do
            // nothing.
            if(adView.findViewById(R.id.ad_app_icon)!=null) {
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            }
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.unified_call_to_action));
            // The call-to-action text goes on its button. Without one, the button is hidden but
            // keeps its space.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // A missing icon uses GONE and frees its space, unlike the body, which uses INVISIBLE
            // and keeps it.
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
            // The headline goes on the headline view, and the body on the body view.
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
            Log.e("player-down", t.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        instance = this;
        // The shared stack and instance are created lazily by whichever activity is created first.
        if (ActivityStack.instance == null) {
            ActivityStack.instance = new ActivityStack();
        }
        if (ActivityStack.activityStack == null) {
            ActivityStack.activityStack = new Stack<>();
        }
        ActivityStack.activityStack.add(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ActivityStack.instance == null) {
            ActivityStack.instance = new ActivityStack();
        }
        // Removes this activity from the shared stack, then releases the view bindings.
        ActivityStack.activityStack.remove(this);
        // 关闭绑定
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The language is applied only when one has been saved.
        if (!TextUtils.isEmpty(PrefsHelper.getLanguage()))
        LocaleUtil.setAppLanguage(this,PrefsHelper.getLanguage());
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        Logger.log("页面地址："+getClass().getName());
        // Binding against the decor view resolves annotated views anywhere in the window;
        // initViews runs after it.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        initViews();
    }
}
