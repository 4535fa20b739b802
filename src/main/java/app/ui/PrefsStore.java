/*
 * Opens the named SharedPreferences file in private mode for the given context and keeps it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PrefsStore {

    /**
     * A raw-typed static map shared by every instance.
     */
    public static final HashMap cache = new HashMap();
    public final SharedPreferences prefs;

    public PrefsStore(android.content.Context context, String idpName) {
        this.prefs = context.getSharedPreferences(idpName, Context.MODE_PRIVATE);
    }

}
