// Stand-in for Firebase's app object (renamed outside code, not served) that app.fragment's
// ProviderFactory and StateCallback read: its persistence tag, its component store and the lazy
// heart-beat state it resets when the app comes to the foreground.
package app.fragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentHost {
    public final String tag;
    public final Components providers = new Components();
    public final StateProvider stateProvider;

    public FragmentHost(String tag, StateProvider stateProvider) {
        this.tag = tag;
        this.stateProvider = stateProvider;
    }

    public String getTag() {
        return tag;
    }

    /** Told whether the app went to the background. */
    public interface Listener {
        void onChanged(boolean background);
    }

    public interface StateProvider {
        State get();
    }

    public interface State {
        void resetState();
    }

    /** Components registered by their type. */
    public static final class Components {
        public final Map<Class<?>, Object> byType = new HashMap<>();

        public Object find(Class<?> type) {
            return byType.get(type);
        }
    }
}
