/*
 * Abstract FragmentHost base that only forwards the ad unit id upward.
 */
package app.callback;

import app.interstitial.FragmentHost;

public abstract class CallbackBase extends FragmentHost {
    public CallbackBase(String adUnitId) {
        super(adUnitId);
    }
}
