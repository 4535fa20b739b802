/*
 * Configures each WebView that AgentWeb passes to toSetting. The parent's settings run first, then
 * this class overrides image loading, file access, focus, encoding, font sizes, geolocation and
 * the user agent.
 */
package app.web.agent;

import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

import logging.Logger;

/**
 * Default WebSettings — 네트워크, 파일 접근, 글꼴 등 기본 설정을 커스터마이징합니다.
 */
public final class DefaultWebSettings extends AbsAgentWebSettings {

    /**
     * settings(webView) runs before the overrides, so each value set below replaces the parent's
     * default; returning this hands the same settings object back to AgentWeb.
     */
    @Override
    public final IAgentWebSettings toSetting(WebView webView) {
        // 기본 설정 적용
        settings(webView);

        // 이미지 로딩 활성화
        mWebSettings.setBlockNetworkImage(false);

        // 파일 접근 비활성화 (보안)
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        // 초기 포커스를 WebView에 설정
        mWebSettings.setNeedInitialFocus(true);

        // 기본 인코딩
        mWebSettings.setDefaultTextEncodingName("gb2312");

        // 글꼴 크기
        mWebSettings.setDefaultFontSize(16);
        // Pages can still set their own sizes, but text is not drawn smaller than 12.
        mWebSettings.setMinimumFontSize(12);

        // 위치 기반 서비스 허용
        mWebSettings.setGeolocationEnabled(true);

        // User-Agent에 버전 추가
        String userAgent = mWebSettings.getUserAgentString();
        // The suffix is joined directly onto the current user agent string.
        mWebSettings.setUserAgentString(userAgent.concat("agentweb/3.1.0"));

        // 시스템 UA 로깅
        Logger.log("System.getProperty(\"http.agent\"):" + System.getProperty("http.agent"));

        return this;
    }

    /**
     * Intentionally empty: these settings keep nothing from the built AgentWeb.
     */
    @Override
    public final void bindAgentWebSupport(AgentWeb agentWeb) {
    }
}
