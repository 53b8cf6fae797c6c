/*
 * Robolectric tests for the makeup-hacks list screen and its detail screen, run against a content
 * host that Host.start brings up before each test. openList sets a language with the statically
 * imported DailyTipsTest helpers, builds the list activity, waits for its recycler adapter to
 * appear and then lays the list out so that rows get view holders. The tests check row texts for
 * each language, the extras a tapped row sends to MakeupHacksDetail, rebinding a row's image, the
 * toolbar's back arrow and the offline path.
 */
package developer.motape;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MakeupAdapter;
import app.model.ContentItem;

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
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakeUpHacksTest {

    /**
     * armClicks runs before Host.start, so both are in place before any activity of a test is
     * built.
     */
    @Before
    public void setUp() throws Exception {
        armClicks();
        Host.start();
    }

    /**
     * The language is set before the activity is built, so the fetch made during setup already
     * uses it. Layout has to follow the adapter, because findViewHolderForAdapterPosition returns
     * null for rows that were never laid out.
     */
    private MakeUpHacksActivity openList(int language) {
        setLanguage(language);
        MakeUpHacksActivity activity = Robolectric.buildActivity(MakeUpHacksActivity.class, new Intent()).setup().get();
        Host.waitFor(() -> activity.recyclerView.getAdapter() != null);
        layOut(activity);
        return activity;
    }

    @Test
    public void listShowsTheChosenLanguageFromTheServerAndATapOpensThatHack() {
        // Language 2 gives a first row tagged (TE), while language 1 below gives three untagged
        // rows in a two-column grid.
        assertEquals("Primer first (TE)", rowText(openList(2).recyclerView, 0));
        MakeUpHacksActivity activity = openList(1);
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("Blend foundation", rowText(activity.recyclerView, 1));
        // Once the rows are in, the progress view must be gone.
        assertEquals(View.GONE, activity.progress.getVisibility());

        // Tapping position 1 has to start the detail with the whole list serialized under
        // "makeuplist" and the tapped index under "makeupPos", so the detail can start at that
        // item; the item at index 1 has mainId "412".
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeupHacksDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("makeupPos", -1));
        assertEquals("412", ((ArrayList<ContentItem>) detail.getSerializableExtra("makeuplist")).get(1).mainId);

        assertCoinsOpenUrl(activity);
        // A click on the toolbar itself, not only on its back arrow, finishes the list.
        activity.toolbar.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowBoundAgainToAHackWithoutImageDropsThePictureItShowed() {
        MakeUpHacksActivity activity = openList(1);
        MakeupAdapter.MakeupViewHolder row = (MakeupAdapter.MakeupViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
        // The wait holds until row 0 shows a drawable that was not made from the placeholder
        // resource, meaning item 0's picture has loaded.
        Host.waitFor(() -> row.imageView.getDrawable() != null && shadowOf(row.imageView.getDrawable()).getCreatedFromResId() != R.drawable.image_placeholder);
        Drawable shown = row.imageView.getDrawable();
        // Item 1 gets an empty image string, and rebinding the same holder to it must replace the
        // drawable, so the recycled row does not keep item 0's picture.
        activity.makeupList.get(1).image = "";
        activity.adapter.onBindViewHolder(row, 1);
        assertNotSame(shown, row.imageView.getDrawable());
    }

    @Test
    public void theToolbarsBackArrowClosesTheList() {
        // This test builds the activity without openList, so the back arrow is tapped before any
        // list has loaded.
        MakeUpHacksActivity activity = Robolectric.buildActivity(MakeUpHacksActivity.class, new Intent()).setup().get();
        tapBackArrow(activity.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineListShowsTheDownloadToastAndNoList() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network info makes the device look offline before the activity is
        // built.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MakeUpHacksActivity activity = Robolectric.buildActivity(MakeUpHacksActivity.class, new Intent()).setup().get();

        // Offline, the screen shows the download toast and never creates an adapter or a call; the
        // progress view stays gone.
        assertEquals(app.getString(R.string.string_downloadtoast), ShadowToast.getTextOfLatestToast());
        assertNull(activity.recyclerView.getAdapter());
        assertNull(activity.call);
        assertEquals(View.GONE, activity.progress.getVisibility());
    }

    @Test
    public void detailShowsTheTappedHackSharesItAndItsToolbarGoesBack() {
        MakeUpHacksActivity list = openList(4);
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The intent the list started for position 2 is passed straight to the detail, so the
        // detail gets exactly the extras a real tap produces.
        MakeupHacksDetail activity = Robolectric.buildActivity(MakeupHacksDetail.class, shadowOf(list).getNextStartedActivity()).setup().get();

        View page = shownPage(activity, activity.viewFavDetail);
        assertEquals("Curl lashes (ES)", text(page, R.id.txtName));
        String description = text(page, R.id.txtSubdeatil);
        // Language 4 gives (ES) texts. The description is trimmed only for this comparison; the
        // shared text below uses it untrimmed.
        assertEquals("(ES) Curl the lashes before mascara.", description.trim());
        // The share text is the description, then "\n Download:" and the appurl string.
        assertEquals(description + "\n Download:" + activity.getString(R.string.appurl), share(activity, page));
        // The detail adds exactly one view to its banner container.
        assertEquals(1, ((android.widget.LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());

        tapBackArrow(activity.toolbarFavDetail);
        assertTrue(activity.isFinishing());
    }
}
