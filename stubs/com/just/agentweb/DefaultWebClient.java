// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry serves, for its
// enum OpenOtherPageWays, the ways to open a link to another app: DERECT opens it, ASK asks the
// user first, DISALLOW blocks it.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
