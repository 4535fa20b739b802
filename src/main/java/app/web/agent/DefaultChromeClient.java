package app.web.agent;

import com.just.agentweb.o000OO_2;

public final class DefaultChromeClient extends o000OO_2 {
}
