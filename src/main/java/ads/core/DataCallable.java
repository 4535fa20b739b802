/*
 * Runs one of two deferred computations chosen by kind. Kind 0 treats payload as a Uri and returns
 * AdRuntime.processUri's result; any other kind treats payload as an AdResponse and wraps its data
 * in a new d.
 */
package ads.core;

import android.net.Uri;

import com.google.android.gms.internal.measurement.d;

import java.util.concurrent.Callable;

import app.ads.signal.ModuleRegistry;
import app.measurement.AdResponse;

public final class DataCallable implements Callable {
  public final int kind;
  public final Object payload;

  public DataCallable(int i, Object obj) {
    this.kind = i;
    this.payload = obj;
  }

  @Override
  public final Object call() {
    int i = this.kind;
    Object obj = this.payload;
    // payload's runtime type must match kind, otherwise the cast throws ClassCastException from
    // call.
    switch (i) {
      case 0:
        Uri uri = (Uri) obj;
        AdMobHandler adMobHandler = AdRuntime.mainHandler;
        AdRuntime adRuntime = ModuleRegistry.INSTANCE.deviceInfo;
        return AdRuntime.processUri(uri);
      default:
        return new d(((AdResponse) obj).data);
    }
  }
}
