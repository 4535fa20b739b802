/* Stand-in for the ads SDK's web-view tagging interface (not served here): only the members the project calls. */
package tagging;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.m1;

/** The JavaScript interface of a registered web view: its click signals and its URL handler. */
public final class TaggingLibraryJsInterface {
    public ClickSignals clickSignals;
    public Context signalContext;
    public View signalView;
    public UrlHandler urlHandler;

    /** Adds the click signal to a clicked URL. */
    public interface ClickSignals {
        Uri appendClickSignal(Uri uri, Context context, View view, Activity activity) throws m1;
    }

    /** Opens a clicked URL. */
    public interface UrlHandler {
        void handleUrl(String url, Object extras);
    }
}
