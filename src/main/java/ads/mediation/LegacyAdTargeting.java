/*
 * Deprecated interface that adds nothing beyond inheriting every AdTargetingOptions getter.
 */
package ads.mediation;

@Deprecated
public interface LegacyAdTargeting extends AdTargetingOptions {}
