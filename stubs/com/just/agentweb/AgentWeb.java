// Stand-in for AgentWeb (com.just.agentweb), which no registry serves, over the real
// android.webkit.WebView. The app fills the builder's renamed fields itself, so the members keep
// the names it uses. AgentBuilder: OooO0O0/OooO0OO parent view and its layout params,
// OooO0o/OooO0oo progress line colour and height (-1 = 3dp), OooOO0 the WebView, OooO0oO the
// settings, OooO0Oo/OooO0o0 the app's web/chrome clients, OooOO0o the permission interceptor,
// OooOOOO intercept links to other apps, OooOOO how to open them, OooO the security type,
// OooOOO0 the JS dialog controller (null = default), OooOo00/OooOo0 the error layout and its
// reload view id, OooOOo/OooOOoo and OooOOOo/OooOOo0 head and tail of the middleware web/chrome
// client chains, OooOo0O the tag (1 = from a fragment, parent view required).
// AgentWeb: OooO0OO the web creator (OooOO0 = WebView), OooOOO the URL loader, OooO0o the
// indicator holder, OooOOOO the life cycle (OooO00o() destroys). PreAgentWeb.OooO00o() = ready().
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
    public static final int OooOo = 0;

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static class AgentBuilder {
        public final Activity OooO00o;
        public ViewGroup OooO0O0;
        public ViewGroup.LayoutParams OooO0OO;
        public int OooO0o = -1;
        public int OooO0oo = -1;
        public WebView OooOO0;
        public IAgentWebSettings OooO0oO;
        public WebViewClient OooO0Oo;
        public WebChromeClient OooO0o0;
        public PermissionInterceptor OooOO0o;
        public boolean OooOOOO;
        public DefaultWebClient.OpenOtherPageWays OooOOO = DefaultWebClient.OpenOtherPageWays.ASK;
        public SecurityType OooO = SecurityType.DEFAULT_CHECK;
        public JsDialogHolder OooOOO0;
        public int OooOo00;
        public int OooOo0;
        public MiddlewareWebClientBase OooOOo;
        public MiddlewareWebClientBase OooOOoo;
        public MiddlewareWebChromeBase OooOOOo;
        public MiddlewareWebChromeBase OooOOo0;
        public int OooOo0O;

        public AgentBuilder(Activity activity) {
            this.OooO00o = activity;
        }
    }

    public static class PreAgentWeb {
        public final AgentWeb OooO00o;
        public boolean OooO0O0;

        public PreAgentWeb(AgentWeb agentWeb) {
            this.OooO00o = agentWeb;
        }

        public PreAgentWeb OooO00o() {
            if (!OooO0O0) {
                OooO00o.ready();
                OooO0O0 = true;
            }
            return this;
        }
    }

    /** Holds the WebView and the frame that shows it. */
    public static class WebCreator {
        public final WebView OooOO0;
        public final FrameLayout frame;

        WebCreator(WebView webView, FrameLayout frame) {
            this.OooOO0 = webView;
            this.frame = frame;
        }
    }

    public class WebLifeCycle {
        /** Stops and destroys the WebView. */
        public void OooO00o() {
            WebView webView = OooO0OO.OooOO0;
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
    public final WebCreator OooO0OO;
    public final UrlLoaderImpl OooOOO;
    public final ObjectHolder OooO0o = new ObjectHolder();
    public final WebLifeCycle OooOOOO = new WebLifeCycle();

    public AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        Activity activity = builder.OooO00o;
        WebView webView = builder.OooOO0 != null ? builder.OooOO0 : new WebView(activity);
        this.OooO0OO = new WebCreator(webView, new FrameLayout(activity));
        this.OooOOO = new UrlLoaderImpl(webView);
        this.dialogs = builder.OooOOO0 != null ? builder.OooOOO0 : new JsDialogHolder(activity);
        this.indicator = new WebIndicator(activity, builder.OooO0o);
        OooO0o.value = indicator;
    }

    /** Applies the settings, joins the client chains and puts the WebView into the parent view. */
    void ready() {
        WebView webView = OooO0OO.OooOO0;
        IAgentWebSettings settings = builder.OooO0oO;
        if (settings != null) {
            settings.toSetting(webView);
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
            }
        }
        WebViewClient client = builder.OooO0Oo;
        if (builder.OooOOo != null) {
            builder.OooOOoo.mDelegate = builder.OooO0Oo;
            client = builder.OooOOo;
        }
        WebChromeClient chrome = builder.OooO0o0;
        if (builder.OooOOOo != null) {
            builder.OooOOo0.mDelegate = builder.OooO0o0;
            chrome = builder.OooOOOo;
        }
        webView.setWebViewClient(new CoreClient(client));
        webView.setWebChromeClient(new CoreChrome(chrome));

        FrameLayout frame = OooO0OO.frame;
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        float density = builder.OooO00o.getResources().getDisplayMetrics().density;
        int height = builder.OooO0oo > 0 ? builder.OooO0oo : (int) (3 * density);
        frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        indicator.setVisibility(View.GONE);
        if (builder.OooO0O0 != null) {
            ViewGroup.LayoutParams params = builder.OooO0OO != null ? builder.OooO0OO
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.OooO0O0.addView(frame, params);
        }
    }

    /** Opens a link to another app as the builder says; false for links the WebView loads. */
    boolean openOtherPage(String url) {
        if (!builder.OooOOOO || url == null || url.startsWith("http:") || url.startsWith("https:")
                || url.startsWith("about:") || url.startsWith("javascript:") || url.startsWith("file:")
                || url.startsWith("data:") || url.startsWith("blob:")) {
            return false;
        }
        if (builder.OooOOO == DefaultWebClient.OpenOtherPageWays.DISALLOW) {
            return true;
        }
        Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return true;
        }
        if (builder.OooOOO == DefaultWebClient.OpenOtherPageWays.ASK) {
            dialogs.askOpenOtherPage(intent);
        } else {
            try {
                builder.OooO00o.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no app for it: the link stays unopened
            }
        }
        return true;
    }

    /** Shows the error layout over the page; its reload view reloads. */
    void showError() {
        if (builder.OooOo00 == 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(builder.OooO00o).inflate(builder.OooOo00, OooO0OO.frame, false);
        View reload = builder.OooOo0 != 0 ? errorView.findViewById(builder.OooOo0) : null;
        (reload != null ? reload : errorView).setOnClickListener(v -> OooO0OO.OooOO0.reload());
        OooO0OO.frame.addView(errorView);
    }

    void hideError() {
        if (errorView != null) {
            OooO0OO.frame.removeView(errorView);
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
            return builder.OooOO0o == null || builder.OooOO0o.intercept(OooO0OO.OooOO0.getUrl(), permission, permissions);
        }
    }
}
