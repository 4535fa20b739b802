/*
 * Deprecated marker interface with no methods, serving purely as a type.
 */
package ads.mediation;

@Deprecated
public interface LegacyAdListener {}
