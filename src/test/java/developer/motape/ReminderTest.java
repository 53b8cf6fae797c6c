/*
 * Robolectric tests for the reminder features: the settings screen that keeps the reminder hour in
 * the "notification" preferences and schedules daily alarms, the alarm receivers that post
 * notifications, the date-change receiver, the notification splash that fetches tips before
 * opening their detail, and the push messaging service whose data reaches SplashActivity as
 * extras. The helpers read Robolectric's shadow AlarmManager and NotificationManager. They pick
 * alarms by the receiver class in each alarm's saved PendingIntent and fire an alarm by
 * broadcasting that saved intent again. After each click or broadcast the main looper is idled, so
 * work posted to it has run before anything is asserted.
 */
package developer.motape;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.ads.NotificationSplashCallback;
import app.network.ApiService;
import app.network2.ApiClient;
import contentserver.ContentServer;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import developer.motape.firebase.MyFirebaseMessagingService;
import developer.motape.reminder.AlarmReceiver;
import developer.motape.reminder.AlarmReceiverThird;
import developer.motape.reminder.DailyNotificationReceiver;
import testutil.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 13: reminder settings, reminder and push notifications, notification splash. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * A single application context is used throughout, so preferences, alarms and notifications
     * are read from the same shadow services the app code writes to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationActivity openSettings() {
        // The settings screen is opened with the title extra "key_notification_title".
        Intent intent = new Intent(app, NotificationActivity.class).putExtra("key_notification_title", "Reminder");
        return Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
    }

    /**
     * The idle lets listeners that post to the looper, such as dialog buttons and finish, run
     * before the next assertion.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<ScheduledAlarm> alarmsFor(Class<?> receiver) {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Alarms are told apart by the class name of the component in each saved intent,
            // because every receiver schedules through the one shared AlarmManager.
            if (receiver.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) found.add(a);
        }
        return found;
    }

    private static int hourOf(long millis) {
        // Calendar.getInstance uses the default time zone, so a trigger time of 15:30 local time
        // gives 15.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.HOUR_OF_DAY);
    }

    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * This is the intent behind the notification's content PendingIntent, which is what tapping
     * the notification would launch.
     */
    private static Intent tapOf(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private void fire(ScheduledAlarm alarm) {
        // Sending the saved intent runs the receiver at once, whatever the alarm's triggerAtTime
        // is, without moving the clock.
        app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pmTimeSchedulesThatHourAndOffCancelsAndTheAppStillStarts() {
        NotificationActivity settings = openSettings();
        // Before any time is chosen, the label shows 8:00 with exactly this casing.
        assertEquals("Daily reminder at 8:00Am", settings.tv_setReminderTime.getText().toString());
        click(settings.findViewById(R.id.ivAlarm));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Choosing 15:30 in the picker gives the 12-hour label "3:30 PM" and turns the switch on.
        picker.updateTime(15, 30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Daily reminder at 3:30 PM", settings.tv_setReminderTime.getText().toString());
        assertTrue(settings.switchRemindMe.isChecked());
        click(settings.findViewById(R.id.btnOk));
        // OK stores the hour as the string "15". Among the AlarmReceiverThird alarms only the one
        // repeating every INTERVAL_DAY is checked, and it must trigger at hour 15.
        assertEquals("15", app.getSharedPreferences("notification", 0).getString("timeHour", null));
        ScheduledAlarm daily = alarmsFor(AlarmReceiverThird.class).stream().filter(a -> a.interval == AlarmManager.INTERVAL_DAY).findFirst().get();
        assertEquals(15, hourOf(daily.triggerAtTime));
        assertTrue(settings.isFinishing());

        NotificationActivity again = openSettings();
        // On the reopened screen the switch is toggled off; OK then writes OnOrOff as false and no
        // daily AlarmReceiverThird alarm remains.
        click(again.switchRemindMe);
        click(again.findViewById(R.id.btnOk));
        assertFalse(app.getSharedPreferences("notification", 0).getBoolean("OnOrOff", true));
        assertTrue(alarmsFor(AlarmReceiverThird.class).stream().noneMatch(a -> a.interval == AlarmManager.INTERVAL_DAY));

        // The app still starts, sets its daily alarm at the stored hour, and that alarm posts nothing while off.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Even when switched off, SplashActivity schedules its AlarmReceiver alarm at the stored
        // hour 15, and firing that alarm posts nothing.
        ScheduledAlarm splashAlarm = alarmsFor(AlarmReceiver.class).get(0);
        assertEquals(15, hourOf(splashAlarm.triggerAtTime));
        fire(splashAlarm);
        assertTrue(posted().isEmpty());
    }

    @Test
    public void reminderAlarmsPostNotificationsThatOpenTheSplash() {
        // AlarmReceiver is fired through the alarm the splash scheduled, and AlarmReceiverThird
        // through an explicit broadcast; each posts one notification, so there are two.
        Robolectric.buildActivity(SplashActivity.class).setup();
        fire(alarmsFor(AlarmReceiver.class).get(0));
        app.sendBroadcast(new Intent(app, AlarmReceiverThird.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, posted().size());
        for (Notification n : posted()) {
            assertEquals("Beauty Tips", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(app.getString(R.string.beauty_tips_context), n.extras.getString(Notification.EXTRA_TEXT));
            // Each notification's channel must already exist in the NotificationManager, and a tap
            // on either opens SplashActivity.
            assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(n.getChannelId()));
            assertEquals(SplashActivity.class.getName(), tapOf(n).getComponent().getClassName());
        }
    }

    @Test
    public void dateChangePostsTipOfTheDayAndSchedulesItselfAtTheStoredTime() {
        // The stored time is set to the current hour and minute, so the alarm the receiver
        // schedules for itself has to fall after now while keeping this hour.
        Calendar now = Calendar.getInstance();
        // As when its own alarm fires: the stored time is now.
        app.getSharedPreferences("notification", 0).edit().putString("timeHour", "" + now.get(Calendar.HOUR_OF_DAY))
                .putString("timeMinute", "" + now.get(Calendar.MINUTE)).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        Notification n = posted().get(0);
        assertFalse(n.extras.getString(Notification.EXTRA_TEXT).isEmpty());
        // A tap on the tip-of-the-day notification opens NotificationSplashActivity, not
        // SplashActivity.
        assertEquals(NotificationSplashActivity.class.getName(), tapOf(n).getComponent().getClassName());
        ScheduledAlarm next = alarmsFor(DailyNotificationReceiver.class).get(0);
        assertTrue(next.triggerAtTime > System.currentTimeMillis());
        assertEquals(now.get(Calendar.HOUR_OF_DAY), hourOf(next.triggerAtTime));
    }

    @Test
    public void notificationSplashShowsTheTipsThenOpensTheDetail() {
        Host.start();
        NotificationSplashActivity splash = Robolectric.buildActivity(NotificationSplashActivity.class).setup().get();
        Host.waitFor(() -> splash.rvDailyTips.getAdapter() != null);
        // The recycler is measured and laid out at 1080 by 1920 so that all three tip rows become
        // child views.
        splash.rvDailyTips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        splash.rvDailyTips.layout(0, 0, 1080, 1920);
        assertEquals(3, splash.rvDailyTips.getChildCount());
        assertEquals("Drink water", ((android.widget.TextView) splash.rvDailyTips.getChildAt(0).findViewById(R.id.txtSubCategory)).getText().toString());

        // Two seconds of looper time are enough for the splash to start DailyDetailActivity with
        // all three tips under "tips_detail_data".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals(DailyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, ((ArrayList<?>) detail.getSerializableExtra("tips_detail_data")).size());
    }

    @Test
    public void notificationSplashOpensTheDetailOnlyWithTheTipsIn() throws Exception {
        Host.start();
        // Setting "content.host" points the fetch at the test server's missing path for the
        // activity built next.
        System.setProperty("content.host", ContentServer.start() + "/missing");
        NotificationSplashActivity failed = Robolectric.buildActivity(NotificationSplashActivity.class).setup().get();
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(failed).getNextStartedActivity());
        assertEquals(app.getString(R.string.string_loading_error), ShadowToast.getTextOfLatestToast());

        int closed;
        // A ServerSocket on port 0 gets a free port, and closing it leaves nothing listening
        // there, so connections to that port are refused.
        try (ServerSocket refused = new ServerSocket(0)) {
            closed = refused.getLocalPort();
        }
        // The toast is reset so that the wait below sees the toast for this attempt and not the
        // earlier one.
        ShadowToast.reset();
        System.setProperty("content.host", "http://127.0.0.1:" + closed); // no reply at all
        NotificationSplashActivity offline = Robolectric.buildActivity(NotificationSplashActivity.class).setup().get();
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(offline).getNextStartedActivity());

        try (ServerSocket silent = new ServerSocket(0)) { // the reply comes after the two seconds
            // The socket stays open inside the try block but never accepts, so the request has no
            // reply while the two-second delay runs out.
            System.setProperty("content.host", "http://127.0.0.1:" + silent.getLocalPort());
            NotificationSplashActivity late = Robolectric.buildActivity(NotificationSplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNull(shadowOf(late).getNextStartedActivity());
            Host.start();
            // A category fetch with id 36 is sent with a NotificationSplashCallback bound to the
            // waiting activity, so a reply that comes after the delay still opens the detail with
            // three tips.
            ApiClient.create("http://tips-server.example/appmanagement123/api/").create(ApiService.class).getCategories(36).enqueue(new NotificationSplashCallback(late));
            Host.waitFor(() -> shadowOf(late).peekNextStartedActivity() != null);
            assertEquals(3, ((ArrayList<?>) shadowOf(late).getNextStartedActivity().getSerializableExtra("tips_detail_data")).size());
        }
    }

    @Test
    public void aRedirectNoAppViewsOpensThatPackagesStorePageOnTheWeb() {
        // Only the https store page for the other package resolves, so with type "101" the splash
        // has to open the web page for that package and then finish.
        StartHomeTest.onlyABrowser("https://play.google.com/store/apps/details?id=com.example.other");
        Intent tap = new Intent(app, SplashActivity.class).putExtra("notificationType", "101").putExtra("redirect_app_package_name", "com.example.other");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pushMessageDataReachesTheSplash() {
        Bundle message = new Bundle();
        message.putString("notificationType", "101");
        message.putString("redirect_app_package_name", "https://store.example/app");
        message.putString("campaign", "spring");
        message.putString("gcm.notification.title", "New tips");
        message.putString("gcm.notification.body", "Open to read");
        // The bundle becomes a RemoteMessage; its "gcm.notification" title and body keys set the
        // posted title and text, and the data keys are meant to reach the splash as extras.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

        Notification n = posted().get(0);
        assertEquals("New tips", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open to read", n.extras.getString(Notification.EXTRA_TEXT));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tapOf(n)).setup().get();
        // The tapped intent gives the splash type "101", and because the redirect value is a URL
        // the splash opens it with ACTION_VIEW.
        assertEquals("101", splash.notificationType);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://store.example/app", opened.getDataString());
    }

    @Test
    public void secondPushMessageOpensWithItsOwnDataOnly() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle first = new Bundle();
        first.putString("notificationType", "101");
        first.putString("redirect_app_package_name", "https://store.example/app");
        // The first message has a redirect, while the second has type "102" and only a campaign
        // id.
        service.onMessageReceived(new RemoteMessage(first));
        Bundle second = new Bundle();
        second.putString("notificationType", "102");
        second.putString("campaign_id", "spring_sale");
        service.onMessageReceived(new RemoteMessage(second));

        Intent tap = tapOf(posted().get(0));
        // The notification that is checked carries type "102" and has no redirect extra, so
        // nothing from the first message carries over into the second one's intent.
        assertEquals("102", tap.getStringExtra("notificationType"));
        assertNull(tap.getStringExtra("redirect_app_package_name"));
    }
}
