// Stand-in for Firebase's data-collection settings store that app.fragment.ProviderFactory builds
// (renamed outside code); it keeps what it is given.
package app.factory;

import android.content.Context;

import app.results.ResultProvider;

public final class ProviderResult {
    public final Context context;
    public final String tag;
    public final ResultProvider publisher;

    public ProviderResult(Context context, String tag, ResultProvider publisher) {
        this.context = context;
        this.tag = tag;
        this.publisher = publisher;
    }
}
