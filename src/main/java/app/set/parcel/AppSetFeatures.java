/*
 * Defines the app_set_id feature and a one-element array listing it.
 */
package app.set.parcel;

import com.google.android.gms.common.Feature;

public final class AppSetFeatures {

  public static final Feature appSetIdFeature = new Feature("app_set_id");

  public static final Feature[] features = {appSetIdFeature};
}
