// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry serves, under
// the renamed name the app uses for its enum of ways to open a link to another app:
// DERECT opens it, ASK asks the user first, DISALLOW blocks it.
package com.just.agentweb;

public final class o000000 {
    private o000000() {
    }

    public enum OooO0OO_2 {
        DERECT, ASK, DISALLOW
    }
}
