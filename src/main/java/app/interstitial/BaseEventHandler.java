package app.interstitial;

import base.BaseTask;

/**
 * Abstract base for the handler that receives interstitial load results.
 */
public abstract class BaseEventHandler extends BaseTask {
}
