/*
 * Empty deprecated interface; implementers gain no methods or behaviour from it.
 */
package ads.adapter;

@Deprecated
public interface LegacyAdRequest {}
