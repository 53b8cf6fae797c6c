/*
 * Sets up process-wide services at app start: in onCreate it starts two ad SDKs, sets the crash
 * screen to relaunch SplashActivity, starts Firebase and marks some devices as ad test devices.
 * attachBaseContext runs before onCreate; it stores a LanguageHelper in the static field and wraps
 * the base context with it, and onConfigurationChanged reuses that same helper.
 */
package developer.motape;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;

import dailybeautycare.skincare.beautycare.R;

import app.ads2.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Set once in attachBaseContext, which runs before onCreate and onConfigurationChanged, so it
     * is non-null by the time the later method reads it.
     */
    public static LanguageHelper localeHelper;

    @Override
    public void onCreate() {

        super.onCreate();
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AudienceNetworkAds.initialize(this);
        // The callback ignores the status, so nothing here waits for ad initialization to finish.
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };

        // Mobile ads SDK initialization: only the first call starts it, later ones just register the listener
        MobileAds.initialize(this, initListener);

        // Every field is copied from the current default first, so a field that is not overwritten
        // below, such as eventListener, keeps its default value.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(false)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(1000)
                .errorDrawable(R.mipmap.ic_launcher)
                .restartActivity(SplashActivity.class)
                .errorActivity(SplashActivity.class)
                .apply();

        // The shared settings are replaced before FirebaseApp.initializeApp(this) runs.
        FirebaseApp.initializeApp(this);
        ArrayList<String> testDevices = new ArrayList<>();
        // Ad requests from devices with these IDs get test ads instead of live ads.
        List<String> td = Arrays.asList("C510C10EE89D18F59C44BA79AE9B4B51","8D7C3E125FE735A68940B45E8FBA704D",
                "A6E407D69E46F300463547F9CAD8BBA0","0830AA446AAAEC0F4490CAF8D1A0CEAF","FDAE484ED15EDF6708B5FE063C669F7F");
        testDevices.clear();
        if (td != null) {
            testDevices.addAll( td );
        }
        // The configuration is global and affects ad requests made after it is set.
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();

        // Apply the request configuration
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The locale wrapper must be built before super.attachBaseContext so that the
        // application's resources resolve with the chosen language.
        localeHelper = new LanguageHelper(base);
        super.attachBaseContext(localeHelper.wrapContext(base));
        MultiDex.install(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the language after a system change such as a rotation or locale switch; the
        // returned context is discarded.
        localeHelper.wrapContext(this);
    }

}
