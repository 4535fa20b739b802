/*
 * Configures a WebSettings object for the given context and returns Boolean.TRUE. It points the
 * database path at the "com.google.android.gms.ads.db" file and enables database and DOM storage.
 * It turns on gesture zoom without on-screen zoom controls and disables content access. When the
 * o9.o0OO00O flag is on, it also fixes text zoom at 100.
 */
package ads.core;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.o9;

import app.ads.client.StoreHolder;

import java.util.concurrent.Callable;

public final class WebSettingsInitializer implements Callable {
  public final WebSettings settings;
  public final Context context;

  public WebSettingsInitializer(WebSettings settings, Context context) {
    this.settings = settings;
    this.context = context;
  }

  @Override
  public final Object call() {
    AdMobHandler adMobHandler = AdRuntime.mainHandler;
    // getDatabasePath only resolves the file's absolute path under the context; it does not open
    // or create the database.
    String absolutePath = this.context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
    WebSettings webSettings = this.settings;
    webSettings.setDatabasePath(absolutePath);
    webSettings.setDatabaseEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setDisplayZoomControls(false);
    // Built-in zoom is enabled while its display controls are off, so zooming works by gesture
    // without on-screen buttons.
    webSettings.setBuiltInZoomControls(true);
    webSettings.setSupportZoom(true);
    e9 flag = o9.o0OO00O;
    if (((Boolean) StoreHolder.INSTANCE.tertiaryStore.OooO00o(flag)).booleanValue()) {
      // setTextZoom takes a percentage, so 100 pins web text at its normal size.
      webSettings.setTextZoom(100);
    }
    webSettings.setAllowContentAccess(false);
    return Boolean.TRUE;
  }
}
