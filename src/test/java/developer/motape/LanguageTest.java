/*
 * Robolectric tests for choosing an app language and for the remove-ads purchase screen. The
 * language test runs the whole path: splash, selection grid, storing the choice in two
 * preferences, a task-clearing relaunch back through splash, and a content list read back in the
 * new language. splashThen advances the main looper by four seconds so the splash's delayed
 * navigation runs, then returns the intent the splash started. The purchase test first checks the
 * billing-unavailable path, then uses reflection on BillingConnector to send a purchase event to
 * the screen's listener.
 */
package developer.motape;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import app.ads2.FavoritesPrefs;
import app.ads2.SplashAdManager;
import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.models.PurchaseInfo;
import testutil.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 14: language selection and the in-app purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Static, so it is set back to false before each test.
        SplashAdManager.isShowingAd = false;
    }

    private static Intent splashThen(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor advances Robolectric's clock, which runs tasks posted with delays of up to four
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void chosenLanguageIsStoredTheAppRestartsAndListsShowItsTitles() {
        Host.start();
        // A null launch intent is passed as is, and the intent this first splash starts is used to
        // build the selection screen.
        Intent first = splashThen(null);
        LanguageSelectionActivity select = Robolectric.buildActivity(LanguageSelectionActivity.class, first).setup().get();
        assertEquals(1, ((android.view.ViewGroup) select.findViewById(R.id.banner_container)).getChildCount());
        RecyclerView grid = select.findViewById(R.id.recyclerViewLanguage);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Five rows laid out, one for each language offered.
        assertEquals(5, grid.getChildCount());
        // Each row keeps its own colour.
        String[] colors = app.getResources().getStringArray(R.array.lang_select_item_colors);
        for (int i = 0; i < 5; i++) {
            View badge = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtFirstchar);
            // Each badge background is a GradientDrawable whose colour must equal the entry of
            // lang_select_item_colors at the same position.
            assertEquals(Color.parseColor(colors[i]), ((GradientDrawable) badge.getBackground()).getColor().getDefaultColor());
        }
        View telugu = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("తెలుగు", ((TextView) telugu.findViewById(R.id.txtLanguageName)).getText().toString());
        // Position 2 is Telugu: the click must store 2 under "language" and the locale code "te"
        // in the locale helper's preferences.
        telugu.performClick();

        assertEquals(2, app.getSharedPreferences("notification", 0).getInt("language", -1));
        assertEquals("te", MyApplication.localeHelper.preferences.getString("language_key", null));
        Intent relaunch = shadowOf(select).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        // The flags are masked so that only NEW_TASK and CLEAR_TASK are compared, and other flags
        // may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(select.isFinishing());
        // With a language now stored, the relaunched splash goes to the home screen.
        assertEquals(NewHomeActivity.class.getName(), splashThen(relaunch).getComponent().getClassName());

        MakeUpHacksActivity list = Robolectric.buildActivity(MakeUpHacksActivity.class).setup().get();
        // Waits for the list to load; its first title must then be the Telugu variant.
        Host.waitFor(() -> list.makeupList.size() > 0);
        assertEquals("Primer first (TE)", list.makeupList.get(0).detail.title);

        LanguageSelectionActivity again = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        Toolbar bar = again.findViewById(R.id.toolbar);
        // Same navigation-button tap as DailyTipsTest.tapBackArrow, written out against the plain
        // toolbar id.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(again.isFinishing());
    }

    @Test
    public void purchaseEndsUnpaidWithTheErrorLoggedUnlessBillingReportsItBought() throws Exception {
        // The title extra is a string resource id, not text, and the toolbar must show the
        // resolved "Remove ads".
        Intent intent = new Intent(app, InAppPurchaseActivity.class).putExtra("key_inapp_title", R.string.in_app);
        InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class, intent).setup().get();
        assertEquals("Remove ads", ((Toolbar) screen.findViewById(R.id.toolbarInApp)).getTitle().toString());
        screen.findViewById(R.id.btnRemoveAds).performClick();
        // With no billing service in the test, the click logs an error starting with
        // BILLING_UNAVAILABLE under the InAppPurchase tag, shows the toast, leaves the ad-free
        // flag off and keeps the screen open.
        assertTrue(ShadowLog.getLogsForTag("InAppPurchase").get(0).msg.startsWith("BILLING_UNAVAILABLE"));
        assertEquals("Billing is unavailable: remove_ads was not bought", ShadowToast.getTextOfLatestToast());
        assertFalse(new FavoritesPrefs(app).isAdFree());
        assertFalse(screen.isFinishing());

        // Test code alone sets billing to paid: it reports the product bought to the screen's listener.
        Field listener = BillingConnector.class.getDeclaredField("billingEventListener");
        listener.setAccessible(true);
        ((BillingEventListener) listener.get(screen.billingConnector)).onProductsPurchased(Collections.singletonList(new PurchaseInfo("remove_ads")));
        assertTrue(new FavoritesPrefs(app).isAdFree());
        assertTrue(screen.isFinishing());
    }
}
