/*
 * Deprecated interface with no methods, usable only as a type tag.
 */
package ads.adapter;

@Deprecated
public interface LegacyAdSignal {}
