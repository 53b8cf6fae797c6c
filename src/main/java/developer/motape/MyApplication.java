package developer.motape;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import b.f.b.b.a.q;
import b.f.b.b.a.z.b_2;
import b.f.b.b.a.z.c_2;
import b.f.b.b.d.q.f_2;
import b.f.b.b.g.a.d60;
import b.f.b.b.g.a.fr;
import b.f.b.b.g.a.fv;
import b.f.b.b.g.a.h60;
import b.f.b.b.g.a.jg0;
import b.f.b.b.g.a.ov;
import b.f.b.b.g.a.qu;
import b.f.b.b.g.a.wt;
import b.f.b.b.g.a.xt;
import b.f.b.b.g.a.yt;
import b.f.b.b.g.a.zt;
import b.f.d.g_2;

import com.facebook.ads.AudienceNetworkAds;

import dailybeautycare.skincare.beautycare.R;

import app.settings.a;

import app.ads2.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    public static j_2 localeHelper;

    @Override
    public void onCreate() {

        super.onCreate();
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AudienceNetworkAds.initialize(this);
        c_2 initListener = new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        };

        // Mobile ads SDK initialization: only the first call starts it, later ones just register the listener
        zt settingManager = zt.a();
        // Both branches read and write d_4 and e under the lock on b_4, so concurrent callers
        // cannot each take the start branch.
        synchronized (settingManager.b_4) {
            if (settingManager.d_4) {
                zt.a().a_5.add(initListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                // d_4 is set before the setup calls, so a call made later, even after a failure
                // below, only adds its listener and never repeats the setup.
                settingManager.d_4 = true;
                zt.a().a_5.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (d60.b == null) {
                        d60.b = new d60();
                    }
                    d60.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.b3(new yt(settingManager));
                    settingManager.c.B4(new h60());
                    settingManager.c.a();
                    settingManager.c.K2(null, new b.f.b.b.e.b_2<>(null));
                    // A value of -1 in both fields means nothing was configured, so Q2 is called
                    // only when at least one field was set before setup.
                    if (settingManager.f.a != -1 || settingManager.f.b != -1) {
                        q currentConfiguration = settingManager.f;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settingManager.c.Q2(new qu(currentConfiguration));
                        } catch (RemoteException e) {
                            f_2.n4("Unable to set request configuration parcel.", e);
                        }
                    }
                    ov.a(this);
                    fv<Boolean> initFlag = ov.j3;
                    // The log message and the posted wt task run only when the flag is off and b()
                    // does not end in "0".
                    if (!fr.d.c.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        f_2.e4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new xt(settingManager);
                        jg0.b_4.post(new wt(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    f_2.H4("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Every field is copied from the current default first, so a field that is not overwritten
        // below, such as y, keeps its default value.
        a default_settings = f.a.a.a.b_4;
        a sampleSettings = new a();
        sampleSettings.o = default_settings.o;
        sampleSettings.p = default_settings.p;
        sampleSettings.q =  default_settings.q;
        sampleSettings.r =   default_settings.r;
        sampleSettings.s =   default_settings.s;
        sampleSettings.t =   default_settings.t;
        sampleSettings.u =   default_settings.u;
        sampleSettings.v =   default_settings.v;
        sampleSettings.w =   default_settings.w;
        sampleSettings.x =   default_settings.x;
        sampleSettings.y =   default_settings.y;

        sampleSettings.o = 0;
        sampleSettings.p = true;
        sampleSettings.q = true;
        sampleSettings.r = false;
        sampleSettings.s = true;
        sampleSettings.t = true;
        sampleSettings.u = 1000;
        sampleSettings.v = R.mipmap.ic_launcher;
        sampleSettings.x =  SplashActivity.class;
        sampleSettings.w = SplashActivity.class;

        // The shared settings are replaced before g_2.e(this) runs.
        f.a.a.a.b_4 = sampleSettings;
        g_2.e(this);
        ArrayList<String> testDevices = new ArrayList<>();
        List<String> td = Arrays.asList("C510C10EE89D18F59C44BA79AE9B4B51","8D7C3E125FE735A68940B45E8FBA704D",
                "A6E407D69E46F300463547F9CAD8BBA0","0830AA446AAAEC0F4490CAF8D1A0CEAF","FDAE484ED15EDF6708B5FE063C669F7F");
        testDevices.clear();
        if (td != null) {
            testDevices.addAll( td );
        }
        q requestConfiguration
                = new q(-1, -1, null, testDevices);

        // Apply the request configuration, pushing it to the SDK only when the tags changed
        zt requestManager = zt.a();
        d.a0.a.d(true, "Null passed to setRequestConfiguration.");
        synchronized (requestManager.b_4) {
            q previousConfiguration = requestManager.f;
            requestManager.f = requestConfiguration;
            if (requestManager.c != null && (previousConfiguration.a != requestConfiguration.a || previousConfiguration.b != requestConfiguration.b)) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    requestManager.c.Q2(new qu(requestConfiguration));
                } catch (RemoteException e) {
                    f_2.n4("Unable to set request configuration parcel.", e);
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        localeHelper = new j_2(base);
        super.attachBaseContext(localeHelper.a(base));
        d.u.a.f(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        localeHelper.a(this);
    }

}
