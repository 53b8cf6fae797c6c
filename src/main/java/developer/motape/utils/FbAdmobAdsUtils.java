/*
 * Shows banner and interstitial ads for one activity, with the Facebook Audience Network tried
 * first and Google AdMob as the banner fallback. The constructor looks up two containers by id and
 * starts the Mobile Ads SDK, so the activity's layout must already be set when this is built.
 * showBannerFb adds a Facebook banner to banner_container; on error its listener calls
 * showBannerAdmob, which adds an adaptive AdMob banner to adView_container, and on success the
 * AdMob container is hidden. Each interstitial getter creates and starts loading a new ad and
 * hands it back for the caller to show later.
 */
package developer.motape.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import developer.motape.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FbAdmobAdsUtils {

    private Activity mActivty;
    /**
     * Container that receives the Facebook banner.
     */
    private LinearLayout bannerAdContainerFB;
    /**
     * Container for the AdMob banner; hidden when the Facebook banner loads and made visible again
     * by showBannerAdmob.
     */
    private FrameLayout adContainerView;
    /**
     * Kept so destortAds can destroy it; replaced on each showBannerFb call.
     */
    private AdView bannerViewFB;
    private InterstitialAd interstitialAdFB;




    public FbAdmobAdsUtils(Activity mActivty) {
        this.mActivty = mActivty;

        // Both show paths dereference the containers found here.
        initUI();
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(mActivty, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }

    private void initUI() {


        adContainerView = mActivty
                .findViewById(R.id.adView_container);
        bannerAdContainerFB = mActivty.findViewById(R.id.banner_container);

    }

    public void showBannerFb() {

        // The ad unit id comes from a string resource, and the banner has a fixed height of 50 dp.
        bannerViewFB = new AdView(mActivty, mActivty.getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

        // The load outcome decides which network fills the slot: an error hands over to AdMob, and
        // a success hides the AdMob container.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to an AdMob banner
                showBannerAdmob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                adContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener is set before loading so both outcomes reach it.
        bannerViewFB.setAdListener(adListener);

        // Each call adds one more banner view to the container.
        bannerAdContainerFB.addView(bannerViewFB);
        // Request an ad
        bannerViewFB.loadAd();


    }

    /**
     * Destroys only the most recent Facebook banner and does nothing if showBannerFb was never
     * called; AdMob banners and interstitials are not touched here.
     */
    public void destortAds() {

        if (bannerViewFB != null)
            bannerViewFB.destroy();
    }

    /**
     * Each call builds a new interstitial and starts loading it with no listener attached, so the
     * caller has to check it has loaded before showing it.
     */
    public InterstitialAd getInterstitialAdFB() {
        interstitialAdFB = new InterstitialAd(mActivty, mActivty.getResources().getString(R.string.fb_interstitial_id));

        interstitialAdFB.loadAd();

        return interstitialAdFB;
    }

    /**
     * Reads the first signing certificate of this app, hashes it with SHA and logs the hash in
     * Base64 under the KeyHash tag. It returns an empty string when there is no signature or the
     * package lookup or digest algorithm fails.
     */
    private String getDeviceHash() {
        try {
            PackageInfo info = mActivty.getPackageManager().getPackageInfo(mActivty.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures.length > 0) {

                Signature signature = signatures[0];
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));

                return Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ex) {

        }
        return "";
    }

    public void showBannerAdmob() {
        // Made visible first, because a Facebook banner that loaded earlier leaves this container
        // hidden.
        adContainerView.setVisibility(View.VISIBLE);
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(mActivty);

        // The request marks one device as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // The size has to be set before loadAd; it is computed from the current screen width.
        adView.setAdSize(getAdSize());
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The error code is logged under the ==admob tag, and the empty banner is set to
                // GONE so it takes no space.
                Log.d("==admob", i + "");
                adView.setVisibility(View.GONE);
            }
        });


        adView.setAdUnitId(mActivty.getResources().getString(R.string.admob_banner_id));
        adView.loadAd(adRequest);
        // Added after loading starts; each call adds another AdView to the container.
        adContainerView.addView(adView);
    }

    public com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mActivty.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, since the adaptive size takes a width in dp; for example, 1080 px
        // at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivty, adWidth);
    }

    /**
     * Creates and starts loading a new AdMob interstitial on each call, with a plain request and
     * no listener; the caller holds it and shows it once loaded.
     */
    public com.google.android.gms.ads.InterstitialAd getInterstitialAds() {

        com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mActivty);
        mInterstitialAd.setAdUnitId(mActivty.getResources().getString(R.string.admob_intertitial_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        return mInterstitialAd;
    }
}
