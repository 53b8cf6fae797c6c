package developer.motape;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import b.f.b.b.g.a.bq;
import b.f.b.b.g.a.cq;
import b.f.b.b.g.a.cr;
import b.f.b.b.g.a.er;
import b.f.b.b.g.a.h60;
import b.f.b.b.g.a.iq;
import b.f.b.b.g.a.lk;
import b.f.b.b.g.a.rq;
import b.f.b.b.g.a.st;
import b.f.b.b.g.a.tt;
import b.f.b.b.g.a.zr;
import b.f.b.b.k.h_2;
import b.f.b.b.k.i_2;
import b.f.b.b.k.j_2;
import b.f.d.y.t;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.reminder.AlarmReceiver;

import app.ads.BaseActivity;
import app.ads.SplashStartRunnable;
import app.ads.SplashTokenListener;
import app.ads2.FavoritesPrefs;
import app.ads2.SplashAdLoadCallback;
import app.ads2.SplashAdManager;

import java.util.Calendar;

public class SplashActivity extends BaseActivity implements SplashAdManager.SplashCallback {

    public String notificationType = "";
    public SplashAdManager adLoader;


    public FavoritesPrefs preferenceHelper;

    public void openHome() {
        Intent intent;
        intent = new Intent(SplashActivity.this, NewHomeActivity.class);
        intent.putExtra("notificationType", notificationType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        final Drawable d = getResources().getDrawable(R.drawable.top_lyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(d);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        b.f.d.g_2.e(this);

        // Fetch the messaging token, directly or through the messaging executor
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        b.f.d.u.a.a instanceIdInternal = messaging.b_4;
        h_2 tokenTask;
        if (instanceIdInternal != null) {
            tokenTask = instanceIdInternal.a();
        } else {
            i_2 taskSource = new i_2<>();
            messaging.h.execute(new t(messaging, taskSource));
            tokenTask = taskSource.a_5;
        }
        SplashTokenListener tokenListener = new SplashTokenListener(this);
        tokenTask.l(j_2.a, tokenListener);

        preferenceHelper = new FavoritesPrefs(this);
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("notificationType")) {
                notificationType = getIntent().getExtras().getString("notificationType");
                if (notificationType != null && notificationType.length() > 0) {
                    if (notificationType.equals("101")) {
                        if (getIntent().hasExtra("redirect_app_package_name")) {
                            String redirectUrl = getIntent().getExtras().getString("redirect_app_package_name");
                            if (redirectUrl != null && redirectUrl.length() > 0) {
                                openUrl(redirectUrl);
                                finish();
                                return;
                            }
                        }
                    }
                }
            }
        }

        adLoader = new SplashAdManager(this,this);

        if (!preferenceHelper.isAdFree()) {
            SplashAdManager manager = adLoader;
            // Load the app open ad only when none is loaded yet
            if (manager.appOpenAd == null) {
                manager.loadCallback = new SplashAdLoadCallback(manager);
                st requestBuilder = new st();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                tt adRequest = new tt(requestBuilder);
                Activity activity = manager.activity;
                String adUnitId = activity.getString(R.string.splash_ads_unit_id);
                b.f.b.b.a.v.a.a_2 loadCallback = manager.loadCallback;
                d.a0.a.k(activity, "Context cannot be null.");
                d.a0.a.k(adUnitId, "adUnitId cannot be null.");
                h60 adapterCreator = new h60();
                bq requestMapper = bq.a;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    cq adSize = cq.e();
                    cr clientApi = er.f.b;
                    zr adLoaderApi = (zr) new rq(clientApi, activity, adSize, adUnitId, adapterCreator).d(activity, false);
                    iq orientation = new iq(1);
                    if (adLoaderApi != null) {
                        adLoaderApi.Q1(orientation);
                        adLoaderApi.t2(new lk(loadCallback, adUnitId));
                        adLoaderApi.g0(requestMapper.a(activity, adRequest));
                    }
                } catch (RemoteException remoteException) {
                    b.f.b.b.d.q.f_2.Q4("#007 Could not call remote method.", remoteException);
                }
            }
        }

        Bundle params = new Bundle();
        params.putString("MyApplication", "OnCreate");
        FirebaseAnalytics.getInstance(this).a_5.b(null, "app_open", params, false, true, null);

        SharedPreferences pref = getSharedPreferences("notification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        Calendar cur_cal = Calendar.getInstance();
        cur_cal.setTimeInMillis(System.currentTimeMillis());

        // Move the reminder to tomorrow once today's reminder time has passed
        if(cur_cal.getTime().getHours() > Integer.parseInt(pref.getString("timeHour","8"))
                || (cur_cal.getTime().getHours() == Integer.parseInt(pref.getString("timeHour","8"))
                && cur_cal.getTime().getMinutes() > Integer.parseInt(pref.getString("timeMinute","00"))))
        {
            cur_cal.set(Calendar.DATE, cur_cal.getTime().getDate() + 1);
        }

        cur_cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pref.getString("timeHour","8")));
        cur_cal.set(Calendar.MINUTE, Integer.parseInt(pref.getString("timeMinute","00")));
        cur_cal.set(Calendar.SECOND, 00);
        AlarmManager alarmManager;
        PendingIntent pendingIntent;
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);

        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, alarmIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cur_cal.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY ,
                pendingIntent);


        new Handler().postDelayed(new SplashStartRunnable(this), 3000);
    }

    public void openUrl(String redirectUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
        startActivity(intent);
    }

}
