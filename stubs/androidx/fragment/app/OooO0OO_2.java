// Stand-in for AgentWeb's HttpHeaders (com.just.agentweb), which no registry serves, under the
// renamed package and name the app uses: the extra request headers for each origin
// (scheme://authority), in OooO0O0.
package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

public class OooO0OO_2 {
    public final Map<String, Map<String, String>> OooO0O0 = new HashMap<>();
}
