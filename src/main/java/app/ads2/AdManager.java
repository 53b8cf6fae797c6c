package app.ads2;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import b.f.b.b.g.a.bq;
import b.f.b.b.g.a.cr;
import b.f.b.b.g.a.er;
import b.f.b.b.g.a.fu;
import b.f.b.b.g.a.gu;
import b.f.b.b.g.a.h60;
import b.f.b.b.g.a.m90;
import b.f.b.b.g.a.sp;
import b.f.b.b.g.a.st;
import b.f.b.b.g.a.tt;
import b.f.b.b.g.a.vq;
import b.f.b.b.g.a.vr;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.utils.TemplateView;

/**
 * The constructor looks up adView_container and banner_container in the activity's layout. If
 * either is missing it stays null, and loadBannerAd then throws NullPointerException.
 */
public class AdManager {

    public Activity activity;
    public AdView bannerAdView;
    public LinearLayout bannerContainer;
    public FrameLayout adViewContainer;
    public FavoritesPrefs favPrefs;

    public AdManager(Activity activity) {
        this.activity = activity;
        favPrefs = new FavoritesPrefs(activity);
        adViewContainer = activity.findViewById(R.id.adView_container);
        bannerContainer = activity.findViewById(R.id.banner_container);
    }

    // Builds an AdMob native ad loader and requests a native ad.
    public void loadNativeAd(Activity activity, TemplateView nativeAdView, View errorView) {
        // A null nativeAdView skips the whole request.
        if (nativeAdView != null) {
            String adUnitId = activity.getString(R.string.admob_native_id);
            d.a0.a.k(activity, "context cannot be null");
            cr adClient = er.f.b;
            h60 adapterCreator = new h60();
            vr adLoaderBuilder = (vr) new vq(adClient, activity, adUnitId, adapterCreator).d(activity, false);

            b.f.b.b.a.d0.b_2.c_2 nativeAdLoadedListener = new b.f.b.b.a.d0.b_2.c_2() {
            };
            // Each RemoteException below is logged and not rethrown, so the later steps still run.
            try {
                adLoaderBuilder.Q4(new m90(nativeAdLoadedListener));
            } catch (RemoteException e) {
                b.f.b.b.d.q.f_2.H4("Failed to add google native ad listener", e);
            }

            b.f.b.b.a.c_2 adListener = new b.f.b.b.a.c_2() {
                @Override
                public void c(b.f.b.b.a.m_2 errorCode) {
                    Log.d("== fail", errorCode.b_4 + " ");
                    // errorView must be non-null by the time a load failure arrives.
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void b() {
                }
            };
            try {
                adLoaderBuilder.E1(new sp(adListener));
            } catch (RemoteException e) {
                b.f.b.b.d.q.f_2.H4("Failed to set AdListener.", e);
            }

            b.f.b.b.a.e_2 adLoader;
            try {
                adLoader = new b.f.b.b.a.e_2(activity, adLoaderBuilder.a(), bq.a);
            } catch (RemoteException e) {
                b.f.b.b.d.q.f_2.n4("Failed to build AdLoader.", e);
                gu fallbackLoader = new gu();
                adLoader = new b.f.b.b.a.e_2(activity, new fu(fallbackLoader), bq.a);
            }

            st requestBuilder = new st();
            // Registers a test device for this request.
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            tt adRequest = new tt(requestBuilder);
            try {
                adLoader.c.g0(adLoader.a_5.a(adLoader.b_4, adRequest));
            } catch (RemoteException e) {
                b.f.b.b.d.q.f_2.n4("Failed to load ad.", e);
            }
        }
    }

    /**
     * Does nothing when no banner was created.
     */
    public void destroyBanner() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    /**
     * Returns as soon as the load starts. The ad can be shown only after the listener reports that
     * it loaded. The ad-free setting is not checked here.
     */
    public InterstitialAd loadInterstitialAd(InterstitialAdListener interstitialAdListener) {

        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial_id));

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());

        return interstitialAd;
    }

    public void loadBannerAd() {
        // Ad-free users get no banner, so bannerAdView stays null.
        if (!favPrefs.isAdFree()) {
            bannerAdView = new AdView(activity, activity.getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

            final AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("==== ads fb onError ", "" + adError.getErrorMessage());
                    // A failed banner hides its container so that no blank strip remains.
                    bannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adViewContainer.setBackgroundColor(View.GONE);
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
            // Each call creates and adds a new AdView. Calling twice puts two banners in the
            // container, and destroyBanner reaches only the last one.
            bannerContainer.addView(bannerAdView);

            bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }
}
