package app.web.agent;

import com.just.agentweb.o0000O0O_2;

public final class DefaultWebClient extends o0000O0O_2 {
}
