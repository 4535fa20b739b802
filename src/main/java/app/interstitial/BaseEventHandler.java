/*
 * Abstract handler type adding nothing to AdLoadCallback itself.
 */
package app.interstitial;

import app.ads.client.AdLoadCallback;

public abstract class BaseEventHandler extends AdLoadCallback {
}
