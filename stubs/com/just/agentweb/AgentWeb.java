// Stand-in for AgentWeb (com.just.agentweb), which no registry serves, over the real
// android.webkit.WebView. The app fills the builder's fields itself, so they are public here.
// AgentBuilder: mIndicatorColor/mHeight the progress line's colour and height (-1 = 3dp);
// mIsInterceptUnkownUrl intercepts links to other apps, mOpenOtherPage says how to open them;
// mAgentWebUIController is the JS dialog controller (null = default); mReloadId is the reload view
// in mErrorLayout; the ...Header/...Tail fields are the ends of the middleware web/chrome client
// chains; mTag 1 = from a fragment (parent view required).
// AgentWeb: mIndicatorController holds the WebIndicator; mWebLifeCycle.onDestroy() destroys the
// WebView.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.net.URISyntaxException;

import holder.ObjectHolder;

public class AgentWeb {
    public static final int ACTIVITY_TAG = 0;

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static class AgentBuilder {
        public final Activity mActivity;
        public ViewGroup mViewGroup;
        public ViewGroup.LayoutParams mLayoutParams;
        public int mIndicatorColor = -1;
        public int mHeight = -1;
        public WebView mWebView;
        public IAgentWebSettings mAgentWebSettings;
        public WebViewClient mWebViewClient;
        public WebChromeClient mWebChromeClient;
        public PermissionInterceptor mPermissionInterceptor;
        public boolean mIsInterceptUnkownUrl;
        public DefaultWebClient.OpenOtherPageWays mOpenOtherPage = DefaultWebClient.OpenOtherPageWays.ASK;
        public SecurityType mSecurityType = SecurityType.DEFAULT_CHECK;
        public JsDialogHolder mAgentWebUIController;
        public int mErrorLayout;
        public int mReloadId;
        public MiddlewareWebClientBase mMiddlewareWebClientBaseHeader;
        public MiddlewareWebClientBase mMiddlewareWebClientBaseTail;
        public MiddlewareWebChromeBase mChromeMiddleWareHeader;
        public MiddlewareWebChromeBase mChromeMiddleWareTail;
        public int mTag;

        public AgentBuilder(Activity activity) {
            this.mActivity = activity;
        }
    }

    public static class PreAgentWeb {
        public final AgentWeb mAgentWeb;
        public boolean isReady;

        public PreAgentWeb(AgentWeb agentWeb) {
            this.mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!isReady) {
                mAgentWeb.ready();
                isReady = true;
            }
            return this;
        }
    }

    /** Holds the WebView and the frame that shows it. */
    public static class WebCreator {
        public final WebView mWebView;
        public final FrameLayout frame;

        WebCreator(WebView webView, FrameLayout frame) {
            this.mWebView = webView;
            this.frame = frame;
        }
    }

    public class WebLifeCycle {
        /** Stops and destroys the WebView. */
        public void onDestroy() {
            WebView webView = mWebCreator.mWebView;
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    private final AgentBuilder builder;
    private final JsDialogHolder dialogs;
    private final WebIndicator indicator;
    private View errorView;
    public final WebCreator mWebCreator;
    public final UrlLoaderImpl mIUrlLoader;
    public final ObjectHolder mIndicatorController = new ObjectHolder();
    public final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    public AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        Activity activity = builder.mActivity;
        WebView webView = builder.mWebView != null ? builder.mWebView : new WebView(activity);
        this.mWebCreator = new WebCreator(webView, new FrameLayout(activity));
        this.mIUrlLoader = new UrlLoaderImpl(webView);
        this.dialogs = builder.mAgentWebUIController != null ? builder.mAgentWebUIController : new JsDialogHolder(activity);
        this.indicator = new WebIndicator(activity, builder.mIndicatorColor);
        mIndicatorController.value = indicator;
    }

    /** Applies the settings, joins the client chains and puts the WebView into the parent view. */
    void ready() {
        WebView webView = mWebCreator.mWebView;
        IAgentWebSettings settings = builder.mAgentWebSettings;
        if (settings != null) {
            settings.toSetting(webView);
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
            }
        }
        WebViewClient client = builder.mWebViewClient;
        if (builder.mMiddlewareWebClientBaseHeader != null) {
            builder.mMiddlewareWebClientBaseTail.mDelegate = builder.mWebViewClient;
            client = builder.mMiddlewareWebClientBaseHeader;
        }
        WebChromeClient chrome = builder.mWebChromeClient;
        if (builder.mChromeMiddleWareHeader != null) {
            builder.mChromeMiddleWareTail.mDelegate = builder.mWebChromeClient;
            chrome = builder.mChromeMiddleWareHeader;
        }
        webView.setWebViewClient(new CoreClient(client));
        webView.setWebChromeClient(new CoreChrome(chrome));

        FrameLayout frame = mWebCreator.frame;
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        float density = builder.mActivity.getResources().getDisplayMetrics().density;
        // A positive mHeight is used as pixels here, whereas AgentWeb reads it as dp and converts
        // it. Only the -1 default gets a dp conversion, to 3dp.
        int height = builder.mHeight > 0 ? builder.mHeight : (int) (3 * density);
        frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        indicator.setVisibility(View.GONE);
        if (builder.mViewGroup != null) {
            ViewGroup.LayoutParams params = builder.mLayoutParams != null ? builder.mLayoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.mViewGroup.addView(frame, params);
        }
    }

    /** Opens a link to another app as the builder says; false for links the WebView loads. */
    boolean openOtherPage(String url) {
        if (!builder.mIsInterceptUnkownUrl || url == null || url.startsWith("http:") || url.startsWith("https:")
                || url.startsWith("about:") || url.startsWith("javascript:") || url.startsWith("file:")
                || url.startsWith("data:") || url.startsWith("blob:")) {
            return false;
        }
        if (builder.mOpenOtherPage == DefaultWebClient.OpenOtherPageWays.DISALLOW) {
            return true;
        }
        Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return true;
        }
        if (builder.mOpenOtherPage == DefaultWebClient.OpenOtherPageWays.ASK) {
            dialogs.askOpenOtherPage(intent);
        } else {
            try {
                builder.mActivity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no app for it: the link stays unopened
            }
        }
        return true;
    }

    /** Shows the error layout over the page; its reload view reloads. */
    void showError() {
        if (builder.mErrorLayout == 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(builder.mActivity).inflate(builder.mErrorLayout, mWebCreator.frame, false);
        View reload = builder.mReloadId != 0 ? errorView.findViewById(builder.mReloadId) : null;
        (reload != null ? reload : errorView).setOnClickListener(v -> mWebCreator.mWebView.reload());
        mWebCreator.frame.addView(errorView);
    }

    void hideError() {
        if (errorView != null) {
            mWebCreator.frame.removeView(errorView);
            errorView = null;
        }
    }

    private final class CoreClient extends MiddlewareWebClientBase {
        private boolean failed;

        CoreClient(WebViewClient next) {
            this.mDelegate = next;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return openOtherPage(request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            failed = false;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!failed) {
                hideError();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                failed = true;
                showError();
            }
            super.onReceivedError(view, request, error);
        }
    }

    private final class CoreChrome extends MiddlewareWebChromeBase {
        CoreChrome(WebChromeClient next) {
            this.mDelegate = next;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            indicator.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            dialogs.onJsAlert(message, result);
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            dialogs.onJsConfirm(message, result);
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // This stub answers at once from the interceptor alone, unlike AgentWeb, which also
            // requests the runtime location permission before answering.
            callback.invoke(origin, allowed("location", new String[]{"android.permission.ACCESS_FINE_LOCATION"}), false);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (allowed("permission", request.getResources())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }

        private boolean allowed(String permission, String[] permissions) {
            return builder.mPermissionInterceptor == null || builder.mPermissionInterceptor.intercept(mWebCreator.mWebView.getUrl(), permission, permissions);
        }
    }
}
