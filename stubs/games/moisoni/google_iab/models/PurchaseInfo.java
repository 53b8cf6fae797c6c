// Stand-in for PurchaseInfo of the google-inapp-billing library: not served. One bought product.
package games.moisoni.google_iab.models;

public class PurchaseInfo {
    private final String product;

    public PurchaseInfo(String product) {
        this.product = product;
    }

    public String getProduct() {
        return product;
    }
}
