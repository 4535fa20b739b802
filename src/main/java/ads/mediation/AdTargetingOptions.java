/*
 * Deprecated read-only contract for targeting data; implementers supply only getters, and several
 * of those getters are individually deprecated too.
 */
package ads.mediation;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdTargetingOptions {
    @Deprecated
    boolean isTestDevice();

    Set<String> getKeywords();

    @Deprecated
    Date getBirthday();

    int getGender();

    boolean isDesignedForFamilies();

    @Deprecated
    int getPlacementType();
}
