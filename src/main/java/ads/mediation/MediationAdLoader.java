/*
 * Generic callback whose two type parameters go unused by its LoadError method.
 */
package ads.mediation;

import adload.LoadError;

public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    void onAdLoaded(LoadError adError);
}
