/*
 * Declares the additional_video_csi Feature and a one-element array holding it.
 */
package ads.format;

import com.google.android.gms.common.Feature;

public final class FeatureFlags {
 public static final Feature additionalVideoCsi = new Feature("additional_video_csi");

 public static final Feature[] allFeatures = {additionalVideoCsi};
}
