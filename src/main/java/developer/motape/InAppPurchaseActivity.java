/*
 * Builds the purchase screen, titles its toolbar from the intent, and gives a BillingConnector an
 * InAppPurchaseListener that holds this activity. A tap on the button starts a purchase of the
 * remove_ads product. onAdFreePurchased records the flag, confirms with a toast and closes the
 * screen, while logBillingError logs a billing failure and shows it to the user.
 */
package developer.motape;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.ads.BaseActivity;
import app.ads.InAppPurchaseListener;
import app.ads2.FavoritesPrefs;

import dailybeautycare.skincare.beautycare.R;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.models.BillingResponse;

/**
 * Offers the one in-app product, which removes the ads. Bought, it stores "is_ad_free", which
 * FavoritesPrefs.isAdFree reads; otherwise nothing changes.
 */
public class InAppPurchaseActivity extends BaseActivity {
    /**
     * The product id sent with each purchase request.
     */
    public static final String AD_FREE_ID = "remove_ads";
    public Toolbar toolbarInApp;
    public Button btnRemoveAds;
    public FavoritesPrefs settings;
    public BillingConnector billingConnector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_purchase);
        settings = new FavoritesPrefs(this);
        toolbarInApp = findViewById(R.id.toolbarInApp);
        // NewHomeActivity passes the title as a string resource id, the drawer as the text itself.
        Object title = getIntent().getExtras().get(getString(R.string.key_inapp_title));
        // A resource id is resolved with getString. Any other value goes through String.valueOf,
        // so a missing extra shows as the text "null". getExtras() itself must be non-null, or the
        // line above throws.
        toolbarInApp.setTitle(title instanceof Integer ? getString((Integer) title) : String.valueOf(title));
        toolbarInApp.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        billingConnector = new BillingConnector(this);
        // The listener is given this activity so that billing results can reach the methods below.
        billingConnector.setBillingEventListener(new InAppPurchaseListener(this));
        btnRemoveAds = findViewById(R.id.btnRemoveAds);
        btnRemoveAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingConnector.purchase(InAppPurchaseActivity.this, AD_FREE_ID);
            }
        });
    }

    public void onAdFreePurchased() {
        // This writes through the FavoritesPrefs editor. apply updates the stored value at once
        // and saves it to disk in the background.
        settings.editor.putBoolean("is_ad_free", true);
        settings.editor.apply();
        Toast.makeText(this, R.string.in_app_done, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * It is static and takes the activity explicitly, so it can be called without an instance
     * reference. The debug message is logged with the error type and also shown as a toast.
     */
    public static void logBillingError(InAppPurchaseActivity activity, BillingResponse error) {
        Log.e("InAppPurchase", error.getErrorType() + ": " + error.getDebugMessage());
        Toast.makeText(activity, error.getDebugMessage(), Toast.LENGTH_SHORT).show();
    }
}
