package app.web.agent;

import com.just.agentweb.o0000O_2;

public final class AllowAllPermissionInterceptor implements o0000O_2 {

    @Override
    public final boolean OooO00o(String url, String permission, String[] permissions) {
        // 모든 요청에 대해 true 반환
        return true;
    }

}
