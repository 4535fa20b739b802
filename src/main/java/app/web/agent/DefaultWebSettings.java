package app.web.agent;

import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.OooO00o_2;
import com.just.agentweb.o00000O_2;

import logging.Logger;

/**
 * Default WebSettings — 네트워크, 파일 접근, 글꼴 등 기본 설정을 커스터마이징합니다.
 */
public final class DefaultWebSettings extends OooO00o_2 {

    @Override
    public final o00000O_2 OooO0O0(WebView webView) {
        // 기본 설정 적용
        OooO0o(webView);

        // 이미지 로딩 활성화
        OooO00o.setBlockNetworkImage(false);

        // 파일 접근 비활성화 (보안)
        OooO00o.setAllowFileAccess(false);
        OooO00o.setAllowFileAccessFromFileURLs(false);
        OooO00o.setAllowUniversalAccessFromFileURLs(false);

        // 초기 포커스를 WebView에 설정
        OooO00o.setNeedInitialFocus(true);

        // 기본 인코딩
        OooO00o.setDefaultTextEncodingName("gb2312");

        // 글꼴 크기
        OooO00o.setDefaultFontSize(16);
        OooO00o.setMinimumFontSize(12);

        // 위치 기반 서비스 허용
        OooO00o.setGeolocationEnabled(true);

        // User-Agent에 버전 추가
        String userAgent = OooO00o.getUserAgentString();
        OooO00o.setUserAgentString(userAgent.concat("agentweb/3.1.0"));

        // 시스템 UA 로깅
        Logger.log("System.getProperty(\"http.agent\"):" + System.getProperty("http.agent"));

        return this;
    }

    @Override
    public final void OooO0o0(AgentWeb agentWeb) {
    }
}
