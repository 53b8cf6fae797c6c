// Stand-in for BillingConnector of the google-inapp-billing library (games.moisoni.google_iab):
// not served. No store can be reached here, so it answers unpaid: every purchase ends in the
// listener's onBillingError with BILLING_UNAVAILABLE, and onProductsPurchased is never called.
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;

import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.models.BillingResponse;

public class BillingConnector {
    private BillingEventListener billingEventListener;

    public BillingConnector(Context context) {
    }

    public void setBillingEventListener(BillingEventListener billingEventListener) {
        this.billingEventListener = billingEventListener;
    }

    public void purchase(Activity activity, String productId) {
        if (billingEventListener != null) {
            billingEventListener.onBillingError(this, new BillingResponse(ErrorType.BILLING_UNAVAILABLE,
                    "Billing is unavailable: " + productId + " was not bought"));
        }
    }
}
