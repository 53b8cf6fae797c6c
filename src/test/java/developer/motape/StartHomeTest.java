/*
 * Robolectric tests for starting the app and using home. They cover splash to language choice to
 * home on first install, later starts that are ad-free or follow notification links, home tiles,
 * the drawer, the info, rate and exit dialogs, and the older HomeActivity. Ad-pacing state is held
 * in statics of AdFlowState, InterstitialAds, SplashAdManager and NewHomeActivity, and
 * resetStatics clears it before each test. The next helper moves the main looper three seconds
 * forward so that splash delays and ad loading and closing have run before the started screen is
 * read. ReminderTest uses onlyABrowser as well.
 */
package developer.motape;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdFlowState;
import app.ads2.SplashAdManager;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.HairStyle.HairStyleActivity;
import developer.motape.calsaLia.CalsaLiaActivity;
import developer.motape.ralvoLio.NewRalvoLioActivity;
import developer.motape.welritec.WelritecActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The counters start at zero in every test, so the tap that is "the ad's turn" is the same in
     * every run.
     */
    @Before
    public void resetStatics() {
        AdFlowState.clickCount = 0;
        AdFlowState.categoryCount = 0;
        InterstitialAds.interstitialAd = null;
        SplashAdManager.isShowingAd = false;
        NewHomeActivity.interstitialShown = false;
    }

    /** Runs the looper (ads load and close on it) past the splash delay; the next screen started. */
    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The activity is built with the given notificationType extra and the looper is idled, so
     * start-up work such as the rate dialog or a deep link has already run when it is returned.
     */
    private NewHomeActivity home(String notificationType) {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class,
                new Intent(context, NewHomeActivity.class).putExtra("notificationType", notificationType)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Through the ad pacing the target screen may start only after an interstitial closes, so the
     * looper is moved forward before the started intent is read.
     */
    private Intent tap(NewHomeActivity home, int id) {
        home.findViewById(id).performClick();
        return next(home);
    }

    @Test
    public void firstStartGoesThroughLanguageSelectionThenTheAppOpenAdToHome() {
        // The crash handler restarts at SplashActivity, and the splash schedules an alarm that
        // repeats every INTERVAL_DAY.
        assertEquals(SplashActivity.class, CustomActivityOnCrash.getConfig().getRestartActivityClass());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).peekNextScheduledAlarm().interval);
        // With no firstInstall flag set, the splash goes to LanguageSelectionActivity and
        // finishes.
        Intent language = next(splash);
        assertEquals(LanguageSelectionActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LanguageSelectionActivity selection = Robolectric.buildActivity(LanguageSelectionActivity.class, language).setup().get();
        RecyclerView list = selection.findViewById(R.id.recyclerViewLanguage);
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows creates the holder for
        // row 1, and tapping it stores language 1 and relaunches the app.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent relaunch = shadowOf(selection).getNextStartedActivity();
        assertEquals(1, context.getSharedPreferences("notification", 0).getInt("language", -1));

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, relaunch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The relaunched splash has loaded an app-open ad once the looper is idle; three seconds
        // later the ad has been shown and cleared, and home opens with an empty notificationType.
        assertTrue(again.adLoader.appOpenAd != null);
        Intent home = next(again);
        assertNull(again.adLoader.appOpenAd); // shown and dismissed before home opened
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("", home.getStringExtra("notificationType"));
        home(home.getStringExtra("notificationType"));
    }

    @Test
    public void laterStartsSkipTheAdWhenAdFreeFollowAMessageLinkAndDeepLinkIntoHome() {
        // With firstInstall set, the language screen is skipped; with is_ad_free set, no app-open
        // ad is loaded.
        context.getSharedPreferences("notification", 0).edit()
                .putBoolean("firstInstall", true).putBoolean("is_ad_free", true).commit();
        SplashActivity redirect = Robolectric.buildActivity(SplashActivity.class, new Intent(context, SplashActivity.class)
                .putExtra("notificationType", "101").putExtra("redirect_app_package_name", "https://example.com/app")).setup().get();
        // Type "101" with a URL redirect opens that URL and finishes the splash without going
        // home.
        assertEquals("https://example.com/app", shadowOf(redirect).getNextStartedActivity().getDataString());
        assertTrue(redirect.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(context, SplashActivity.class).putExtra("notificationType", "1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(splash.adLoader.appOpenAd);
        Intent homeIntent = next(splash);
        assertEquals("1", homeIntent.getStringExtra("notificationType"));
        // Home started with type "1" deep-links to NewRalvoLioActivity titled "Season care", and
        // with type "2" to DailyTipsActivity.
        Intent season = shadowOf(home("1")).getNextStartedActivity();
        assertEquals(NewRalvoLioActivity.class.getName(), season.getComponent().getClassName());
        assertEquals("Season care", season.getStringExtra("key_seasonal_title"));
        Intent tips = shadowOf(home("2")).getNextStartedActivity();
        assertEquals(DailyTipsActivity.class.getName(), tips.getComponent().getClassName());
    }

    @Test
    public void categoryCardsOpenTheirListWithAndWithoutAnAd() {
        NewHomeActivity home = home("");
        Intent face = tap(home, R.id.cardviewFaceCare); // the ad's turn: opens once it is closed
        assertEquals(MainCategoryActivity.class.getName(), face.getComponent().getClassName());
        // The card's label is sent as both "url" and "toolbarName", with appId 19 for face care
        // and 29 for leg care.
        assertEquals("Face care", face.getStringExtra("url"));
        assertEquals("Face care", face.getStringExtra("toolbarName"));
        assertEquals(19, face.getIntExtra("appId", -1));
        Intent leg = tap(home, R.id.cardviewLegCare);
        assertEquals("Leg care", leg.getStringExtra("url"));
        assertEquals("Leg care", leg.getStringExtra("toolbarName"));
        assertEquals(29, leg.getIntExtra("appId", -1));
        // Each card tap adds one to categoryCount, so two taps leave 2.
        assertEquals(2, AdFlowState.categoryCount);
    }

    @Test
    public void eachTileOpensItsScreenThroughTheAdPacing() {
        NewHomeActivity home = home("");
        assertEquals(MakeUpHacksActivity.class.getName(), tap(home, R.id.makeupLyt).getComponent().getClassName());
        assertEquals(CalsaLiaActivity.class.getName(), tap(home, R.id.calsaLiaLyt).getComponent().getClassName());
        assertEquals(DailyTipsActivity.class.getName(), tap(home, R.id.dailyTipsLyt).getComponent().getClassName());
        Intent season = tap(home, R.id.ralvoLioLyt);
        assertEquals(NewRalvoLioActivity.class.getName(), season.getComponent().getClassName());
        assertEquals("Season care", season.getStringExtra("key_seasonal_title"));
        assertEquals(WelritecActivity.class.getName(), tap(home, R.id.mhendiLyt).getComponent().getClassName());
        assertEquals(HairStyleActivity.class.getName(), tap(home, R.id.topselfLoveLyt).getComponent().getClassName());
        Intent inApp = tap(home, R.id.icInApp);
        assertEquals(InAppPurchaseActivity.class.getName(), inApp.getComponent().getClassName());
        // key_inapp_title carries the string resource id, not the text.
        assertEquals(R.string.in_app, inApp.getIntExtra("key_inapp_title", 0));
        assertEquals(Intent.ACTION_VIEW, tap(home, R.id.coinsMain).getAction());

        home.findViewById(R.id.icInfo).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // "Understand" dismisses the info dialog. "Reach us" starts a chooser whose EXTRA_INTENT
        // is the mailto intent.
        info.findViewById(R.id.relativeUnderStand).performClick();
        assertFalse(info.isShowing());
        home.findViewById(R.id.icInfo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relativeReachUs).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@beautytips.example", mail.getDataString());
    }

    @Test
    public void aDrawerItemOpensItsScreenAndTheDrawerCloses() {
        NewHomeActivity home = home("");
        // The drawer opens without animation; laying the menu out creates row 3, labelled
        // "Reminders".
        home.drawerLayout.openDrawer(GravityCompat.START, false);
        ListView menu = home.findViewById(R.id.list_slidermenu);
        menu.measure(0, 0);
        menu.layout(0, 0, 800, 1920);
        assertEquals("Reminders", ((TextView) menu.getChildAt(3).findViewById(R.id.drawer_itemName)).getText().toString());
        // Clicking that row starts NotificationActivity with the same label as its title extra.
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        Intent reminders = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), reminders.getComponent().getClassName());
        assertEquals("Reminders", reminders.getStringExtra("key_notification_title"));
        // The closing slide advances only when computeScroll is called, so the loop steps the
        // looper 100 ms at a time and calls it, at most ten times.
        for (int i = 0; i < 10 && home.drawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            home.drawerLayout.computeScroll(); // the closing slide, as a drawn frame runs it
        }
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateDialogAtTheOpenCountAndExitDialogOnBack() {
        // An app_open_count of 10 in the default preferences makes home show the rate dialog when
        // it starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("app_open_count", 10).commit();
        NewHomeActivity home = home("");
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enjoying the app? Please rate it.", shadowOf(rate).getMessage().toString());
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IS_REVIEW_CLICKED", false));
        // The positive button sets IS_REVIEW_CLICKED and opens a market details link.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://details?id="));

        // Back asks for confirmation: the negative button keeps home open, and a second back
        // followed by the positive button finishes it.
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    /** A device with a browser and no store app: only https links have an activity. */
    static void onlyABrowser(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        // With checkActivities on, starting an intent that no activity resolves fails, so only the
        // one registered URL can be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void rateUsFromEitherHomeOpensTheWebStorePageWithoutAStoreApp() {
        String web = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        onlyABrowser(web);
        HomeActivity old = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Item 7 of the old home's drawer opens the rate dialog whatever the open count is.
        old.listSliderMenu.performItemClick(null, 7, 7); // the drawer's rating item, at any count
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Since no store app is registered, both homes fall back to the https store page for this
        // package.
        assertEquals(web, shadowOf(old).getNextStartedActivity().getDataString());

        NewHomeActivity home = home("");
        home.showRateDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void theOlderHomeOpensWithItsEightCards() {
        HomeActivity old = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The old home's grid adapter holds eight cards, and the last one is "Leg care".
        assertEquals(8, old.gdViewAllCare.getAdapter().getCount());
        assertEquals("Leg care", old.gdViewAllCare.getAdapter().getItem(7));
    }
}
