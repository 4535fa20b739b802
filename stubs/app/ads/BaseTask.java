package app.ads;

/**
 * Stand-in for the ads SDK's FullScreenContentCallback: what a full-screen ad (interstitial,
 * rewarded, app-open) reports while it is shown.
 */
public abstract class BaseTask {
    public void onShown() {
    }

    public void onImpression() {
    }

    public void onClicked() {
    }

    public void onDismissed() {
    }

    /**
     * No AdError is passed here, while the SDK's onAdFailedToShowFullScreenContent receives one
     * that gives the cause.
     */
    public void onShowFailed() {
    }
}
