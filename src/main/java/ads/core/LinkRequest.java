/*
 * Holds, in three final public fields, the ja loader, Context and Uri passed to the constructor,
 * and implements ia.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.ja;

public final class LinkRequest implements ia {

  public final ja loader;
  public final Context context;
  public final Uri uri;

  public LinkRequest(ja loader, Context context, Uri uri) {
    this.loader = loader;
    this.context = context;
    this.uri = uri;
  }
}
