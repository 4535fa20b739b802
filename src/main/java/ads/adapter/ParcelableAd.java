/*
 * Deprecated empty interface, implemented by AdLoaderFactory; it adds no methods.
 */
package ads.adapter;

@Deprecated
public interface ParcelableAd {}
