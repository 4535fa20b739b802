/*
 * Builds and drives an AgentWeb instance for a web fragment. onViewReady fills an
 * AgentWeb.AgentBuilder from the subclass's layout and from the WebFragment's own WebView, clients
 * and current URL. It then appends the default middleware clients, creates the AgentWeb and loads
 * that URL with per-origin headers. The result is stored in agentWeb, and the pause, resume and
 * destroy callbacks forward to it, so they do nothing until onViewReady has finished.
 */
package app.web.agent;

import free.download.videoplayer.videodownloader.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.HttpHeaders;
import com.just.agentweb.WebIndicator;
import com.just.agentweb.DefaultWebClient.OpenOtherPageWays;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.UrlLoaderImpl;
import com.just.agentweb.MiddlewareWebChromeBase;

import free.download.videoplayer.videodownloader.base.BaseSwipeBackFragment;
import free.download.videoplayer.videodownloader.fragment.web.WebFragment;

import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

import holder.ObjectHolder;

/**
 * 모든 웹뷰 기반 Fragment의 공통 부모 클래스.
 *
 * AgentWeb 초기화, WebView 설정, 생명주기 관리를 통합 제공합니다.
 * 각 Fragment는 createWebLayout()으로 자신의 레이아웃을 제공하고,
 * 이 클래스가 AgentWeb 빌더를 통해 WebView를 초기화합니다.
 */
public abstract class BaseWebFragment extends BaseSwipeBackFragment {

    /**
     * AgentWeb 인스턴스 — onPause/onResume 및 onDestroy 시 수명 주기 관리에 사용됩니다.
     */
    public AgentWeb agentWeb;

    /**
     * One interceptor per fragment, handed to the builder so that AgentWeb consults it for web
     * permissions; it answers true every time.
     */
    public final AllowAllPermissionInterceptor permissionInterceptor = new AllowAllPermissionInterceptor();

    /**
     * WebView를 감싸는 LinearLayout을 서브클래스에서 정의합니다.
     */
    public abstract LinearLayout createWebLayout();

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        final SupportActivity activity = hostActivity;
        int i = AgentWeb.ACTIVITY_TAG;
        // A missing host activity fails fast with an explicit message, before any builder state is
        // created.
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }

        // 빌더 초기화 → 레이아웃/색상/클라이언트/인터셉터 설정 → 생성
        AgentWeb.AgentBuilder builder = new AgentWeb.AgentBuilder(activity);
        LinearLayout layout = createWebLayout();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the web view fills the subclass's layout
        // in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        builder.mViewGroup = layout;
        builder.mLayoutParams = params;
        // This cast ties the base class to WebFragment: the WebView, both clients and the start
        // URL all come from its fields, and any other subclass throws ClassCastException here.
        WebFragment fragment = (WebFragment) this;
        builder.mIndicatorColor = fragment.getResources().getColor(R.color.color_base_web_fragment);
        builder.mHeight = -1;
        builder.mWebView = fragment.webView;
        builder.mAgentWebSettings = new DefaultWebSettings();
        builder.mWebViewClient = fragment.webViewClient;
        builder.mPermissionInterceptor = permissionInterceptor;
        builder.mWebChromeClient = fragment.chromeClient;
        builder.mIsInterceptUnkownUrl = true;
        builder.mOpenOtherPage = OpenOtherPageWays.ASK;
        builder.mSecurityType = AgentWeb.SecurityType.STRICT_CHECK;
        builder.mAgentWebUIController = null;
        builder.mErrorLayout = R.layout.fragment_base_web;
        builder.mReloadId = R.id.view_base_web_fragment;

        // 미들웨어 체인 끝에 추가
        DefaultWebClient webClient = new DefaultWebClient();
        // Appends the default web client to the builder's linked middleware chain. An empty chain
        // gets it as both head and tail; otherwise the old tail points to it through next and
        // mDelegate, and it becomes the new tail.
        if (builder.mMiddlewareWebClientBaseHeader == null) {
            builder.mMiddlewareWebClientBaseTail = webClient;
            builder.mMiddlewareWebClientBaseHeader = webClient;
        } else {
            MiddlewareWebClientBase tail = builder.mMiddlewareWebClientBaseTail;
            tail.next = webClient;
            tail.mDelegate = webClient;
            builder.mMiddlewareWebClientBaseTail = webClient;
        }
        DefaultChromeClient chromeClient = new DefaultChromeClient();
        // The chrome middleware chain is extended the same way, keeping head and tail in step.
        if (builder.mChromeMiddleWareHeader == null) {
            builder.mChromeMiddleWareTail = chromeClient;
            builder.mChromeMiddleWareHeader = chromeClient;
        } else {
            MiddlewareWebChromeBase tail = builder.mChromeMiddleWareTail;
            tail.next = chromeClient;
            tail.mDelegate = chromeClient;
            builder.mChromeMiddleWareTail = chromeClient;
        }
        // mViewGroup was just set from createWebLayout, so this check fails only when mTag is 1
        // and that method returned null.
        if (builder.mTag == 1 && builder.mViewGroup == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }

        AgentWeb web = new AgentWeb(builder);
        AgentWeb.PreAgentWeb preAgentWeb = new AgentWeb.PreAgentWeb(web);
        // The instance is readied before any URL is loaded; the second call runs only if the first
        // left isReady false.
        preAgentWeb.ready();
        String url = fragment.currentUrl;
        if (!preAgentWeb.isReady) {
            preAgentWeb.ready();
        }

        // scheme://authority 단위로 헤더 맵을 찾아 URL 로드
        UrlLoaderImpl urlLoader = web.mIUrlLoader;
        HttpHeaders headers = urlLoader.mHttpHeaders;
        String origin;
        if (TextUtils.isEmpty(url)) {
            origin = url;
        } else {
            Uri uri = Uri.parse(url);
            origin = uri.getScheme() + "://" + uri.getAuthority();
        }
        // An origin's header map is created empty on first use and stored in the loader's shared
        // header table, so later loads for the same origin reuse the same map.
        Map map = (Map) headers.mHeaders;
        Map originHeaders;
        if (map.get(origin) == null) {
            originHeaders = new ArrayMap<>();
            map.put(origin, originHeaders);
        } else {
            originHeaders = (Map) map.get(origin);
        }
        urlLoader.loadUrl(url, originHeaders);
        // The progress indicator is shown only for a non-empty URL, and only when AgentWeb built
        // an indicator holder that contains a WebIndicator.
        if (!TextUtils.isEmpty(url)) {
            ObjectHolder holder = web.mIndicatorController;
            if (holder != null) {
                WebIndicator indicator = (WebIndicator) holder.value;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }
        // Assigned last, so the lifecycle callbacks below skip the WebView until this whole setup
        // has completed without throwing.
        agentWeb = web;
    }

    // ── AgentWeb 수명 주기 관리 ──

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These final overrides only call the parent, and being final they also stop subclasses
        // from overriding them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // AgentWeb 리소스 정리
        try {
            // The WebView is torn down through AgentWeb's lifecycle first; any error is swallowed,
            // so super.onDestroy() is always reached.
            if (agentWeb != null) {
                agentWeb.mWebLifeCycle.onDestroy();
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The WebView pauses before the fragment does; this is skipped if onViewReady never stored
        // an AgentWeb.
        if (agentWeb != null) agentWeb.mWebCreator.mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) agentWeb.mWebCreator.mWebView.onResume();
        super.onResume();
    }
}
