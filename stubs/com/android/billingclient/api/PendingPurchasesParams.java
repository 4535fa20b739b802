/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

/** Whether pending purchases are taken; the stand-in keeps no setting. */
public final class PendingPurchasesParams {
}
