/*
 * Ad event callback: the lifecycle hooks are optional no-ops, and subclasses must implement only
 * onEvent.
 */
package ads.format;

import adload.LoadError;

public abstract class EventCallback {

  public void onAdLoaded() {}

  public void onAdOpened() {}

  public void onAdClosed() {}

  public void onAdClicked() {}

  public void onAdImpression() {}

  public abstract void onEvent(LoadError event);
}
