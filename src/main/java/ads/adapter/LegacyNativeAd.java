/*
 * Empty deprecated interface; it imposes nothing on classes that implement it.
 */
package ads.adapter;

@Deprecated
public interface LegacyNativeAd {}
