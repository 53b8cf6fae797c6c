/*
 * Robolectric tests of the CalsaLia screens using the helpers from DailyTipsTest. The list shows
 * the chosen language's items from the server, and a tap opens the detail screen with the position
 * and the whole list. Offline, the list shows a toast and no rows. The detail screen shows the
 * tapped item, shares it and closes on back.
 */
package developer.motape;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ContentItem;

import developer.motape.calsaLia.CalsaLiaActivity;
import developer.motape.calsaLia.CalsaLiaDetailActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Host;

import static developer.motape.DailyTipsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalsaLiaTest {

    @Before
    public void setUp() throws Exception {
        armClicks();
        Host.start();
    }

    private CalsaLiaActivity openList(int language) {
        // The language is set before the activity is built, because setup() runs its creation and
        // the rows then reflect this choice.
        setLanguage(language);
        CalsaLiaActivity activity = Robolectric.buildActivity(CalsaLiaActivity.class, new Intent()).setup().get();
        // The list is filled when the server answers, not during setup, so the test waits until
        // the adapter is set.
        Host.waitFor(() -> activity.recyclerView.getAdapter() != null);
        layOut(activity);
        return activity;
    }

    @Test
    public void listShowsTheChosenLanguageFromTheServerAndATapOpensThatItem() {
        // Language 0 gives the "(HI)" text and language 3 the "(AR)" text for the same server
        // list.
        assertEquals("Facial at home (HI)", rowText(openList(0).recyclerView, 0));
        CalsaLiaActivity activity = openList(3);
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).getOrientation());
        assertEquals("Manicure at home (AR)", rowText(activity.recyclerView, 1));
        assertEquals(View.GONE, activity.progress.getVisibility());

        // Tapping row 1 must start the detail screen with calsaLiaPos set to 1 and the whole list
        // under homeSalonlist, where item 1 has mainId 422.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalsaLiaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("calsaLiaPos", -1));
        assertEquals("422", ((ArrayList<ContentItem>) detail.getSerializableExtra("homeSalonlist")).get(1).mainId);

        assertCoinsOpenUrl(activity);
        tapBackArrow(activity.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineListShowsTheDownloadToastAndNoList() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the screen treat the device as offline, so no request is
        // made: apiCall stays null and the progress bar is hidden.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CalsaLiaActivity activity = Robolectric.buildActivity(CalsaLiaActivity.class, new Intent()).setup().get();

        assertEquals(app.getString(R.string.string_downloadtoast), ShadowToast.getTextOfLatestToast());
        assertNull(activity.recyclerView.getAdapter());
        assertNull(activity.apiCall);
        assertEquals(View.GONE, activity.progress.getVisibility());
    }

    @Test
    public void detailShowsTheTappedItemSharesItAndBackCloses() {
        CalsaLiaActivity list = openList(1);
        // The intent started by tapping row 2 is the one used to build the detail screen, which is
        // the same path a user takes.
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        CalsaLiaDetailActivity activity = Robolectric.buildActivity(CalsaLiaDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        View page = shownPage(activity, activity.viewFavDetail);
        assertEquals("Pedicure at home", text(page, R.id.txtName));
        String description = text(page, R.id.txtSubdeatil);
        // trim removes whitespace around the rendered description, while the share check below
        // uses the untrimmed text.
        assertEquals("Soak, scrub and moisturise the feet.", description.trim());
        // The whole shared text is compared, not just its ending.
        assertEquals(description + "\n Download:" + activity.getString(R.string.appurl), share(activity, page));
        // One child in banner_container means that a single banner view was added.
        assertEquals(1, ((android.widget.LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());

        tapBackArrow(activity.toolbarFavDetail);
        assertTrue(activity.isFinishing());
    }
}
