// Stand-in for the Firebase per-app store that app.fragment.ProviderFactory builds from a context
// and a persistence tag (renamed outside code); it keeps what it is given.
package app.callbacks;

import android.content.Context;

public final class ContextCallback {
    public final Context context;
    public final String tag;

    public ContextCallback(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }
}
