/*
 * Deprecated empty interface, used as the third AdLoaderFactory constructor argument's type.
 */
package ads.mediation;

@Deprecated
public interface LegacyAdRenderer {}
