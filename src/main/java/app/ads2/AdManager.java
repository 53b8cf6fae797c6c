/*
 * Drives the screen's ads: the constructor finds the banner and placeholder containers in the
 * activity's layout and makes a FavoritesPrefs for the ad-free flag, then callers request a
 * Facebook Audience Network banner, a Facebook interstitial or an AdMob native ad. The banner path
 * is the only one that checks the ad-free flag, and it swaps the containers' visibility when its
 * load succeeds or fails. destroyBanner releases the banner made by the latest loadBannerAd call.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.utils.TemplateView;

public class AdManager {

    public Activity activity;
    public AdView bannerAdView;
    public LinearLayout bannerContainer;
    public FrameLayout adViewContainer;
    public FavoritesPrefs favPrefs;

    /**
     * Both findViewById lookups read the activity's current layout, so the manager must be built
     * after setContentView; before that they return null and loadBannerAd would fail on the
     * container calls.
     */
    public AdManager(Activity activity) {
        this.activity = activity;
        favPrefs = new FavoritesPrefs(activity);
        adViewContainer = activity.findViewById(R.id.adView_container);
        bannerContainer = activity.findViewById(R.id.banner_container);
    }

    // Builds an AdMob native ad loader and requests a native ad.
    public void loadNativeAd(Activity activity, TemplateView nativeAdView, View errorView) {
        // With no template view nothing is requested; the loader uses the activity passed in here,
        // not the field.
        if (nativeAdView != null) {
            String adUnitId = activity.getString(R.string.admob_native_id);
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adUnitId);

            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                }
            };
            adLoaderBuilder.forNativeAd(nativeAdLoadedListener);

            com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // On a failed load the caller's errorView is set to GONE, so it takes no space
                    // on screen.
                    Log.d("== fail", errorCode.getMessage() + " ");
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onAdClosed() {
                }
            };
            adLoaderBuilder.withAdListener(adListener);

            AdLoader adLoader = adLoaderBuilder.build();

            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // Registers a test device for this request.
            requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
            adLoader.loadAd(requestBuilder.build());
        }
    }

    public void destroyBanner() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    /**
     * The ad is built with the field activity and returned at once while it loads in the
     * background; callers must wait for the listener's onAdLoaded before showing it.
     */
    public InterstitialAd loadInterstitialAd(InterstitialAdListener interstitialAdListener) {

        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial_id));

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());

        return interstitialAd;
    }

    public void loadBannerAd() {
        // Ad-free users get no banner, and both containers keep the visibility their layout gave
        // them.
        if (!favPrefs.isAdFree()) {
            bannerAdView = new AdView(activity, activity.getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

            final AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("==== ads fb onError ", "" + adError.getErrorMessage());
                    // A failed load hides the whole banner container.
                    bannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adViewContainer.setBackgroundColor(View.GONE);
                    // On success the banner container becomes visible and adViewContainer is
                    // hidden, so only the loaded banner shows.
                    bannerContainer.setVisibility(View.VISIBLE);
                    adViewContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // The view is attached before loading starts; each call adds another AdView and
            // overwrites bannerAdView, so destroyBanner releases only the latest one.
            bannerContainer.addView(bannerAdView);

            bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }
}
