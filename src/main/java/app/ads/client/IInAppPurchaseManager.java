package app.ads.client;

import android.os.IInterface;

/**
 * The in-app purchase manager the client API creates; only a type here.
 */
public interface IInAppPurchaseManager extends IInterface {
}
