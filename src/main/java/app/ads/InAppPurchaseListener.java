package app.ads;

import developer.motape.InAppPurchaseActivity;

import i.a.a.m0;
import i.a.a.n0;

public class InAppPurchaseListener implements n0 {
    public final InAppPurchaseActivity activity;

    public InAppPurchaseListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Every billing error report goes to the activity's logger together with the activity.
     */
    @Override
    public void a(m0 billingConnector, i.a.a.p0.a info) {
        InAppPurchaseActivity.logBillingError(activity, info);
    }
}
