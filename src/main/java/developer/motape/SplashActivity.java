/*
 * Runs the launch screen. It styles the window, sets the layout and requests the Firebase
 * messaging token. A notification of type "101" carrying a redirect value is opened at once and
 * the screen finishes. Otherwise it starts loading an app-open ad unless the user is ad-free, logs
 * an app_open event, schedules the daily reminder alarm at the stored hour and minute, and posts
 * SplashStartRunnable after three seconds. openHome starts NewHomeActivity with the received
 * notificationType and finishes this screen.
 */
package developer.motape;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.reminder.AlarmReceiver;
import developer.motape.utils.AppUtils;

import app.ads.BaseActivity;
import app.ads.SplashStartRunnable;
import app.ads.SplashTokenListener;
import app.ads2.FavoritesPrefs;
import app.ads2.SplashAdLoadCallback;
import app.ads2.SplashAdManager;

import java.util.Calendar;

public class SplashActivity extends BaseActivity implements SplashAdManager.SplashCallback {

    /**
     * Empty by default. It is replaced by the launching intent's extra when that key is present,
     * and the extra's value may be null.
     */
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
        FirebaseApp.initializeApp(this);

        // Fetch the messaging token
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        SplashTokenListener tokenListener = new SplashTokenListener(this);
        messaging.getToken().addOnCompleteListener(tokenListener);

        preferenceHelper = new FavoritesPrefs(this);
        // The nested checks let a missing extras bundle, a missing key, or a null or empty value
        // fall through to the normal launch path.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("notificationType")) {
                notificationType = getIntent().getExtras().getString("notificationType");
                if (notificationType != null && notificationType.length() > 0) {
                    if (notificationType.equals("101")) {
                        if (getIntent().hasExtra("redirect_app_package_name")) {
                            String redirectUrl = getIntent().getExtras().getString("redirect_app_package_name");
                            if (redirectUrl != null && redirectUrl.length() > 0) {
                                // The early return skips the ad load, the alarm and the delayed
                                // start, so this launch does not schedule SplashStartRunnable.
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
            // Load the app open ad only when none is loaded yet
            if (adLoader.appOpenAd == null) {
                // The callback is built around the manager and stored on it before the load
                // starts, so the load result can reach adLoader.
                adLoader.loadCallback = new SplashAdLoadCallback(adLoader);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequest adRequest = requestBuilder.build();
                // The ad is loaded with the manager's activity as context, the unit id from
                // resources and portrait orientation.
                String adUnitId = adLoader.activity.getString(R.string.splash_ads_unit_id);
                AppOpenAd.load(adLoader.activity, adUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoader.loadCallback);
            }
        }

        Bundle params = new Bundle();
        params.putString("MyApplication", "OnCreate");
        FirebaseAnalytics.getInstance(this).logEvent("app_open", params);

        SharedPreferences pref = getSharedPreferences("notification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        Calendar cur_cal = Calendar.getInstance();
        cur_cal.setTimeInMillis(System.currentTimeMillis());

        // Move the reminder to tomorrow once today's reminder time has passed
        if(cur_cal.getTime().getHours() > Integer.parseInt(pref.getString("timeHour","8"))
                || (cur_cal.getTime().getHours() == Integer.parseInt(pref.getString("timeHour","8"))
                && cur_cal.getTime().getMinutes() > Integer.parseInt(pref.getString("timeMinute","00"))))
        {
            // Example: with a stored time of 8:00 and the clock at 9:15, hour 9 is greater than 8,
            // so the date advances and the alarm lands at 8:00:00 tomorrow. At exactly 8:00 today
            // is kept, because the minute test is strict. Defaults "8" and "00" apply when no time
            // was ever stored.
            cur_cal.set(Calendar.DATE, cur_cal.getTime().getDate() + 1);
        }

        cur_cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pref.getString("timeHour","8")));
        cur_cal.set(Calendar.MINUTE, Integer.parseInt(pref.getString("timeMinute","00")));
        cur_cal.set(Calendar.SECOND, 00);
        AlarmManager alarmManager;
        PendingIntent pendingIntent;
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);

        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every launch,
        // so setRepeating replaces the earlier alarm instead of adding another.
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, alarmIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at the wall-clock trigger time, and INTERVAL_DAY repeats the
        // alarm daily after the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cur_cal.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY ,
                pendingIntent);


        // SplashStartRunnable receives this activity and runs three seconds after onCreate.
        new Handler().postDelayed(new SplashStartRunnable(this), 3000);
    }

    /**
     * First tries the value as a URI for any viewing app. The catch below builds the store address
     * from AppUtils only when no activity can handle it.
     */
    public void openUrl(String redirectUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A bare package name, as the extra's key names it, or a link no installed app views:
            // the store page of that package on the web.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.PLAY_STORE_URL + redirectUrl)));
        }
    }

}
