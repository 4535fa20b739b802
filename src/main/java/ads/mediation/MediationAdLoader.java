package ads.mediation;

import ads.format.MediationAdError;

/**
 * Neither type parameter appears in a method; only the error callback is declared.
 */
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    void onAdLoaded(MediationAdError adError);
}
