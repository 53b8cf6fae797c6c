// Stand-in for BillingEventListener of the google-inapp-billing library: not served. Hears a
// finished purchase or a billing error.
package games.moisoni.google_iab;

import java.util.List;

import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;

public interface BillingEventListener {
    void onProductsPurchased(List<PurchaseInfo> purchases);

    void onBillingError(BillingConnector billingConnector, BillingResponse response);
}
