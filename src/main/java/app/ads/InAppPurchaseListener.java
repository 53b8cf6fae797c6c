/*
 * Billing event listener for InAppPurchaseActivity. Errors go to the activity's static
 * logBillingError. Each purchase whose product id equals AD_FREE_ID triggers the activity's
 * onAdFreePurchased. It keeps no state beyond the activity it reports to.
 */
package app.ads;

import developer.motape.InAppPurchaseActivity;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.List;

public class InAppPurchaseListener implements BillingEventListener {
    public final InAppPurchaseActivity activity;

    public InAppPurchaseListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingError(BillingConnector billingConnector, BillingResponse info) {
        InAppPurchaseActivity.logBillingError(activity, info);
    }

    /**
     * A bought ad-free product makes the app ad free.
     */
    @Override
    public void onProductsPurchased(List<PurchaseInfo> purchases) {
        for (PurchaseInfo purchase : purchases) {
            // Purchases of any other product are skipped. If the ad-free id appears twice in one
            // list, onAdFreePurchased runs twice.
            if (InAppPurchaseActivity.AD_FREE_ID.equals(purchase.getProduct())) {
                activity.onAdFreePurchased();
            }
        }
    }
}
