/*
 * Search ad that renders in its own WebView. The constructor sets up the WebView with JavaScript,
 * a SearchWebViewClient and a TouchListener, hands a SearchAdSetupTask to tr.OooO00o and keeps the
 * returned future, and creates a SearchRequestBuilder. loadAd fills that builder with the ad unit
 * id, host and parameters taken from the request's AdMob extras and from flags, then starts a
 * SearchAdLoadTask. destroy cancels both background jobs and drops the WebView, after which loadAd
 * fails its check and setLayoutHeight does nothing. Most other interface methods throw
 * IllegalStateException, do nothing, or return null or false.
 */
package app.ads.signal;

import android.content.Context;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.OooO_2;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.l1;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.p5;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.yx0;
import com.google.android.gms.internal.ads.zzcag;

import java.util.Iterator;
import java.util.TreeMap;

import app.ads.client.AdClickListener;
import app.ads.client.AdLoadCallback;
import app.ads.client.AdViewBase;
import app.ads.client.IAdListener;
import app.ads.client.IAppEventListener;
import app.ads.client.OnPaidEventListener;
import app.ads.client.ResponseInfo;
import app.ads.client.RewardedAdListener;
import app.ads.client.RewardedVideoListener;
import app.ads.client.VideoController;

import app.executor2.ExecutingFuture;

import app.internal.Preconditions;

import overlay.Overlays.AdChoicesInfo;
import overlay.Overlays.CallbackBinder;

import org.json.JSONArray;
import org.json.JSONException;

public final class SearchAdView extends AdViewBase {
    /**
     * Public and not assigned anywhere in this class; l1 is the type that SearchAdSetupTask.call
     * returns.
     */
    public l1 loader;
    /**
     * Set by setAdListener; getAdListener throws instead of returning it.
     */
    public IAdListener adListener;
    /**
     * Null until the first loadAd; destroy cancels it when it is set.
     */
    public AsyncTask loadTask;
    public final Context context;
    public final zzcag versionInfo;
    public final zzq adSize;
    /**
     * Not final because destroy sets it to null, which loadAd and setLayoutHeight treat as torn
     * down.
     */
    public WebView webView;
    /**
     * Future for the SearchAdSetupTask started in the constructor; destroy cancels it.
     */
    public final ExecutingFuture settingsFuture;
    public final SearchRequestBuilder searchRequest;

    /**
     * context and versionInfo are assigned before the setup task is created because that task
     * reads both from this object, possibly before the constructor returns. The WebView must exist
     * before setLayoutHeight(0), which returns early on a null view; the result is a full-width
     * view of zero height.
     */
    public SearchAdView(Context context, zzq adSize, String adUnitId, zzcag versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adSize = adSize;
        this.webView = new WebView(context);
        this.settingsFuture = tr.OooO00o.Oooo0oO(new SearchAdSetupTask(this));
        this.searchRequest = new SearchRequestBuilder(context, adUnitId);

        setLayoutHeight(0);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);

        SearchWebViewClient searchWebViewClient = new SearchWebViewClient(this);
        this.webView.setWebViewClient(searchWebViewClient);

        TouchListener touchListener = new TouchListener(this);
        this.webView.setOnTouchListener(touchListener);
    }

    /**
     * Must run on the main thread. Cancels both jobs with interruption allowed, then destroys the
     * WebView and clears the reference so later calls can detect teardown.
     */
    @Override
    public void destroy() throws RemoteException {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        this.settingsFuture.cancel(true);
        this.webView.destroy();
        this.webView = null;
    }

    /**
     * Throws even though the ad unit id is kept in searchRequest.
     */
    @Override
    public String getAdUnitId() {
        throw new IllegalStateException("getAdUnitId not implemented");
    }

    @Override
    public Bundle getAdExtras() {
        throw new IllegalStateException("Unused method");
    }

    /**
     * Reports false whatever the state of loadTask.
     */
    @Override
    public boolean isLoading() throws RemoteException {
        return false;
    }

    /**
     * Likewise false, even after a load has finished.
     */
    @Override
    public boolean isReady() throws RemoteException {
        return false;
    }

    /**
     * Only enforces the main-thread rule; nothing is paused here, and resume behaves the same way.
     */
    @Override
    public void pause() throws RemoteException {
        Preconditions.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public void resume() throws RemoteException {
        Preconditions.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public void showInterstitial() throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void stopLoading() throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void setManualImpressionsEnabled() {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void setUserId() {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void setAdCompatibility(zzfl compat) {
        throw new IllegalStateException("Unused method");
    }

    /**
     * Accepted and ignored, unlike most setters here, which throw.
     */
    @Override
    public void setImmersiveModeEnabled(boolean enabled) throws RemoteException {
    }

    @Override
    public void setVideoOptions(zzw vo) {
        throw new IllegalStateException("Unused method");
    }

    /**
     * Wraps whatever webView holds at the time of the call, so after destroy the binder wraps
     * null.
     */
    @Override
    public AdChoicesInfo getAdFrame() throws RemoteException {
        Preconditions.checkMainThread("getAdFrame must be called on the main UI thread.");
        WebView view = this.webView;
        return new CallbackBinder<>(view);
    }

    @Override
    public zzq getAdSize() throws RemoteException {
        return this.adSize;
    }

    /**
     * Always throws; the size is fixed by the constructor argument.
     */
    @Override
    public void setAdSize(zzq size) throws RemoteException {
        throw new IllegalStateException("AdSize must be set before initialization");
    }

    @Override
    public void setManualImpressionsEnabledFlag(boolean enabled) {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public String getMediationAdapterClassName() throws RemoteException {
        return null;
    }

    @Override
    public String getCreativeId() throws RemoteException {
        return null;
    }

    @Override
    public IAppEventListener getAppEventListener() {
        throw new IllegalStateException("getIAppEventListener not implemented");
    }

    @Override
    public ResponseInfo getVideoController() {
        return null;
    }

    @Override
    public void setAdClickListener(AdClickListener listener) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public VideoController getNativeAdListener() {
        return null;
    }

    @Override
    public void setCorrelator() throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void setRewardedAdListener(RewardedAdListener listener) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void setAppEventListener(IAppEventListener listener) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    /**
     * Replaces any earlier listener; null is stored as given.
     */
    @Override
    public void setAdListener(IAdListener listener) throws RemoteException {
        this.adListener = listener;
    }

    @Override
    public IAdListener getAdListener() {
        throw new IllegalStateException("getIAdListener not implemented");
    }

    /**
     * Ignored; no callback is kept.
     */
    @Override
    public void setAdLoadCallback(AdChoicesInfo listener) {
    }

    @Override
    public void setImmersiveMode() {
        throw new IllegalStateException("Unused method");
    }

    public String buildSearchUrl() {
        String host = this.searchRequest.host;
        if (TextUtils.isEmpty(host)) {
            host = "www.google.com";
        }
        
        String prefix = OooO_2.OooO0O0("https://", host, (String) oa.OooO0Oo.OooO0Oo());
        return prefix;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /**
     * Does nothing; only loadAd starts a load.
     */
    @Override
    public void loadAdWithListener(zzl request, AdLoadCallback callback) {
    }

    /**
     * Width -1 is ViewGroup.LayoutParams.MATCH_PARENT, so only the height varies; after destroy
     * the call is ignored.
     */
    public void setLayoutHeight(int height) {
        if (this.webView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, height);
        this.webView.setLayoutParams(lp);
    }

    /**
     * Requires a live WebView. The same builder is reused on every call, so params from earlier
     * loads stay unless a later load puts the same key. host also keeps its old value when the new
     * extras lack the host key. Returns true once the task is started.
     */
    @Override
    public boolean loadAd(zzl request) throws RemoteException {
        Preconditions.checkNotNull(this.webView, "This Search Ad has already been torn down");
        SearchRequestBuilder builder = this.searchRequest;

        builder.getClass();
        // Copies the ad unit id from the request on every load.
        builder.adUnitId = request.OooOooo.OooOo0O;

        Bundle adNetworkExtras = request.Oooo00o;
        Bundle adMobExtras = null;
        // Without network extras or an AdMob bundle, no host, csa_ parameters, SDKVersion or TCF
        // data are added.
        if (adNetworkExtras != null) {
            adMobExtras = adNetworkExtras.getBundle(AdMobAdapter.class.getName());
        }

        if (adMobExtras != null) {
            // The key name comes from a flag, so the name of the host extra is configurable.
            String hostKey = (String) oa.OooO0OO.OooO0Oo();
            Iterator<String> iterator = adMobExtras.keySet().iterator();
            // The configured key selects the host; "csa_" extras become request parameters.
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (hostKey.equals(key)) {
                    // Bundle.getString returns null for a non-string value, and buildSearchUrl
                    // then treats that host as empty.
                    builder.host = adMobExtras.getString(key);
                } else if (key.startsWith("csa_")) {
                    // Strips the prefix: an extra "csa_query" with value "coffee" becomes the
                    // parameter "query" = "coffee".
                    String paramName = key.substring("csa_".length());
                    String value = adMobExtras.getString(key);
                    builder.params.put(paramName, value);
                }
            }
            // Put after the loop, so it overwrites any SDKVersion parameter that came from a
            // csa_SDKVersion extra.
            builder.params.put("SDKVersion", this.versionInfo.OooOo0O);

            // TCF parameters are gathered only when this boolean flag is true.
            boolean useTcfData = ((Boolean) oa.OooO00o.OooO0Oo()).booleanValue();
            if (useTcfData) {
                try {
                    String jsonString = (String) oa.OooO0O0.OooO0Oo();
                    JSONArray jsonArray = new JSONArray(jsonString);
                    // The flag string is parsed as a JSON array and passed with the context to
                    // yx0.OooO0OO. Each returned entry is added with its value converted by
                    // toString.
                    BaseBundle tcfData = yx0.OooO0OO(builder.context, jsonArray);
                    
                    for (String key : tcfData.keySet()) {
                        String value = tcfData.get(key).toString();
                        builder.params.put(key, value);
                    }
                } catch (JSONException e) {
                    kr.OooO0o0("Flag gads:afs:csa_tcf_data_to_collect not a valid JSON array", e);
                }
            }
        }

        // A new AsyncTask is built on each call because an AsyncTask instance executes only once.
        // The earlier task reference is overwritten, so destroy cancels only the latest one.
        SearchAdLoadTask loadTask = new SearchAdLoadTask(this);
        this.loadTask = loadTask.execute(new Void[0]);

        return true;
    }

    @Override
    public void setRewardedVideoListener(RewardedVideoListener listener) {
    }

    /**
     * This and the remaining video methods throw, like the other unused members.
     */
    @Override
    public void setNativeAdOptions(ao options) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void setVideoAdListener(p5 listener) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void showVideo() throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void setVideoSettings(ha settings) throws RemoteException {
        throw new IllegalStateException("Unused method");
    }

    @Override
    public void showVideoAd() throws RemoteException {
        throw new IllegalStateException("Unused method");
    }
}
