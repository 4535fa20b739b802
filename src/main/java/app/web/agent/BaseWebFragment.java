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

    public final AllowAllPermissionInterceptor permissionInterceptor = new AllowAllPermissionInterceptor();

    /**
     * WebView를 감싸는 LinearLayout을 서브클래스에서 정의합니다.
     */
    public abstract LinearLayout createWebLayout();

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        final SupportActivity activity = hostActivity;
        int i = AgentWeb.OooOo;
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }

        // 빌더 초기화 → 레이아웃/색상/클라이언트/인터셉터 설정 → 생성
        AgentWeb.AgentBuilder builder = new AgentWeb.AgentBuilder(activity);
        LinearLayout layout = createWebLayout();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        builder.OooO0O0 = layout;
        builder.OooO0OO = params;
        WebFragment fragment = (WebFragment) this;
        builder.OooO0o = fragment.getResources().getColor(R.color.color_base_web_fragment);
        builder.OooO0oo = -1;
        builder.OooOO0 = fragment.webView;
        builder.OooO0oO = new DefaultWebSettings();
        builder.OooO0Oo = fragment.webViewClient;
        builder.OooOO0o = permissionInterceptor;
        builder.OooO0o0 = fragment.chromeClient;
        builder.OooOOOO = true;
        builder.OooOOO = OpenOtherPageWays.ASK;
        builder.OooO = AgentWeb.SecurityType.STRICT_CHECK;
        builder.OooOOO0 = null;
        builder.OooOo00 = R.layout.fragment_base_web;
        builder.OooOo0 = R.id.view_base_web_fragment;

        // 미들웨어 체인 끝에 추가
        DefaultWebClient webClient = new DefaultWebClient();
        if (builder.OooOOo == null) {
            builder.OooOOoo = webClient;
            builder.OooOOo = webClient;
        } else {
            MiddlewareWebClientBase tail = builder.OooOOoo;
            tail.next = webClient;
            tail.mDelegate = webClient;
            builder.OooOOoo = webClient;
        }
        DefaultChromeClient chromeClient = new DefaultChromeClient();
        if (builder.OooOOOo == null) {
            builder.OooOOo0 = chromeClient;
            builder.OooOOOo = chromeClient;
        } else {
            MiddlewareWebChromeBase tail = builder.OooOOo0;
            tail.next = chromeClient;
            tail.mDelegate = chromeClient;
            builder.OooOOo0 = chromeClient;
        }
        if (builder.OooOo0O == 1 && builder.OooO0O0 == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }

        AgentWeb web = new AgentWeb(builder);
        AgentWeb.PreAgentWeb preAgentWeb = new AgentWeb.PreAgentWeb(web);
        preAgentWeb.OooO00o();
        String url = fragment.currentUrl;
        if (!preAgentWeb.OooO0O0) {
            preAgentWeb.OooO00o();
        }

        // scheme://authority 단위로 헤더 맵을 찾아 URL 로드
        UrlLoaderImpl urlLoader = web.OooOOO;
        HttpHeaders headers = urlLoader.mHttpHeaders;
        String origin;
        if (TextUtils.isEmpty(url)) {
            origin = url;
        } else {
            Uri uri = Uri.parse(url);
            origin = uri.getScheme() + "://" + uri.getAuthority();
        }
        Map map = (Map) headers.mHeaders;
        Map originHeaders;
        if (map.get(origin) == null) {
            originHeaders = new ArrayMap<>();
            map.put(origin, originHeaders);
        } else {
            originHeaders = (Map) map.get(origin);
        }
        urlLoader.loadUrl(url, originHeaders);
        if (!TextUtils.isEmpty(url)) {
            ObjectHolder holder = web.OooO0o;
            if (holder != null) {
                WebIndicator indicator = (WebIndicator) holder.value;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }
        agentWeb = web;
    }

    // ── AgentWeb 수명 주기 관리 ──

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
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
            if (agentWeb != null) {
                agentWeb.OooOOOO.OooO00o();
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) agentWeb.OooO0OO.OooOO0.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) agentWeb.OooO0OO.OooOO0.onResume();
        super.onResume();
    }
}
