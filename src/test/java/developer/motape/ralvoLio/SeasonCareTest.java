/*
 * Drives the season-care screen under Robolectric against the content server whose address
 * Host.start puts in the content.host system property. Each test stores a language and opens
 * NewRalvoLioActivity with a title extra. It then idles the main looper until the adapter appears,
 * reads and taps rows, and builds RalvoLioDetailActivity from the intent the tap started. The
 * content.host property is shared by every test. setUp resets it before each one, and the error
 * test changes it and sets it back at its end. The offline test clears the shadow connectivity
 * manager's active network.
 */
package developer.motape.ralvoLio;

import developer.motape.DailyTipsTest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;
import dailybeautycare.skincare.beautycare.R;
import testutil.Host;

import static developer.motape.DailyTipsTest.tapBackArrow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeasonCareTest {
    /**
     * Robolectric's application, used to build intents and to read string resources that serve as
     * extra keys and expected texts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets content.host to the server's base address, undoing the /missing suffix the error
        // test appends.
        Host.start();
    }

    // Opens the season screen as the home tile does, with the language stored.
    private NewRalvoLioActivity open(int language) {
        // Stored before building, because setup() drives the activity through create, start and
        // resume at once, so whatever it reads while starting must already be in place.
        DailyTipsTest.setLanguage(language);
        // The title extra is keyed by a string resource, not a literal; both the list toolbar and
        // the detail screen show this value.
        Intent intent = new Intent(app, NewRalvoLioActivity.class).putExtra(app.getString(R.string.key_seasonal_title), "Season care");
        return Robolectric.buildActivity(NewRalvoLioActivity.class, intent).setup().get();
    }

    private static String rowText(RecyclerView row, int position) {
        // Measure and layout are forced because a RecyclerView makes view holders only during
        // layout; without them findViewHolderForAdapterPosition returns null and the next line
        // throws.
        row.measure(2000, 1000);
        row.layout(0, 0, 2000, 1000);
        return ((TextView) row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void threeRowsFilledAndSummerTapOpensThatItemInTheDetail() {
        NewRalvoLioActivity activity = open(1);
        // The adapter is set only after the reply arrives, so waitFor idles the main looper until
        // then or fails after ten seconds.
        Host.waitFor(() -> activity.summerAdapter != null);

        assertEquals("Season care", activity.binding.toolbar.getTitle());
        RecyclerView winter = activity.findViewById(R.id.recyclerViewWinter);
        RecyclerView summer = activity.findViewById(R.id.recyclerViewSummer);
        RecyclerView monsoon = activity.findViewById(R.id.recyclerViewMonsoon);
        assertEquals("Winter cream", rowText(winter, 0));
        assertEquals("Winter lip balm", rowText(winter, 1));
        assertEquals("Summer drinks", rowText(summer, 1));
        assertEquals("Monsoon frizz", rowText(monsoon, 0));
        assertEquals(2, monsoon.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.allLYT).getVisibility());
        // One child in the banner container means the banner view was added exactly once.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());

        // The coins button fires an ACTION_VIEW intent, which opens a link outside the app rather
        // than another screen of it.
        activity.coinsButton.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // Tapping summer position 1 must send index 1 as the key_data extra and the category title
        // as cat_name; the detail opens its pager at that index.
        summer.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RalvoLioDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(app.getString(R.string.key_data), -1));
        assertEquals("Season care", next.getStringExtra("cat_name"));

        // The detail is built from the captured intent, so it sees exactly the extras the list
        // screen sent.
        RalvoLioDetailActivity detail = Robolectric.buildActivity(RalvoLioDetailActivity.class, next).setup().get();
        assertEquals("Season care", detail.toolbarDetail.getTitle());
        assertEquals(1, detail.viewPagerSeasonDetail.getCurrentItem());
        assertEquals("Summer drinks", detail.detailList.get(1).detail.title);
        // Child order in a ViewPager need not follow page order, so the page is found by its text;
        // if no page matches it stays null and the click below throws.
        View page = null;
        for (int i = 0; i < detail.viewPagerSeasonDetail.getChildCount(); i++) {
            View child = detail.viewPagerSeasonDetail.getChildAt(i);
            if (((TextView) child.findViewById(R.id.txtSubdeatil)).getText().toString().trim().equals("Drink coconut water.")) page = child;
        }
        page.findViewById(R.id.cardShare).performClick();
        // Sharing goes through a chooser, so the actual send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Expected text is the page's plain text, then three newlines, then " Download:" and the
        // app URL resource.
        assertEquals("Drink coconut water.\n\n\n Download:" + app.getString(R.string.appurl), share.getStringExtra(Intent.EXTRA_TEXT));

        tapBackArrow(detail.toolbarDetail);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rowTitlesComeFromTheChosenLanguagesEntry() {
        // With language 3 stored, both the row title and the raw HTML description come from that
        // language's entry, marked (AR) in the served data.
        NewRalvoLioActivity activity = open(3);
        Host.waitFor(() -> activity.summerAdapter != null);
        assertEquals("Summer sunscreen (AR)", rowText(activity.findViewById(R.id.recyclerViewSummer), 0));
        assertEquals("<p>(AR) Reapply sunscreen every two hours.</p>", activity.summerList.get(0).detail.description);
    }

    @Test
    public void errorReplyHidesTheSpinnerAndShowsTheLoadingError() {
        // Appending /missing sends requests to a path the server does not serve, so an error reply
        // comes back instead of data.
        System.setProperty("content.host", ContentServer.start() + "/missing");
        NewRalvoLioActivity activity = open(1);
        // On error no adapter is ever set, so the wait is on the toast instead.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.string_loading_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Sets the base address back inside the test as well; setUp does it again before the next
        // test.
        Host.start();
    }

    @Test
    public void offlineShowsTheToastAndLeavesTheRowsEmpty() {
        // A null active network makes the activity see no connection. No wait is needed: the
        // toast, the hidden views and the empty list are all in place right after setup.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NewRalvoLioActivity activity = open(1);
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.allLYT).getVisibility());
        assertEquals(0, activity.summerList.size());
    }
}
