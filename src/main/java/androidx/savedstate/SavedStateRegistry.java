/*
 * Declares a registry holding String-keyed providers in a KeyedMap, a Bundle field and a boolean
 * flag, plus two callback interfaces.
 */
package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import collection.KeyedMap;

@SuppressLint({"RestrictedApi"})
public final class SavedStateRegistry {

    public final KeyedMap<String, SavedStateProvider> OooO00o = new KeyedMap<>();

    public Bundle OooO0O0;
    public boolean OooO0OO;

    public interface SavedStateProvider {
        Bundle saveState();
    }

    public interface OooO00o_3 {
        void OooO00o(OooO0OO_2 source);
    }
}
