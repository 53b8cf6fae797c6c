/*
 * Tests the image-gallery screens: the category cards and grid of WelritecActivity, its pager
 * detail, and the favourites list with its own detail, all under Robolectric with content served
 * through Host. Ad tap counts live in static AdFlowState fields, and favourites live in shared
 * preferences through FavoritesPrefs. Both therefore outlive any one activity and are read across
 * screens, and reset zeroes the counters before each test. Tile lookups, heart reads and taps use
 * helpers from HairStyleTest. A tap's started intent is then built into the next activity to check
 * what that screen receives.
 */
package developer.motape.welritec;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.ads2.AdFlowState;
import app.ads2.FavoritesPrefs;
import app.welritec.WelritecAdapter;
import dailybeautycare.skincare.beautycare.R;
import testutil.Host;

import static developer.motape.HairStyle.HairStyleTest.heart;
import static developer.motape.HairStyle.HairStyleTest.tap;
import static developer.motape.HairStyle.HairStyleTest.tile;
import static developer.motape.DailyTipsTest.tapBackArrow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelritecTest {

    @Before
    public void reset() {
        Host.start();
        // The counters are static, so without zeroing them a previous test's taps would shift
        // which tap shows an ad.
        AdFlowState.welritecClickCount = 0;
        AdFlowState.favouriteClickCount = 0;
    }

    private WelritecActivity open() {
        // The grid screen needs no extras; it loads the hand category first, as the next test
        // checks.
        WelritecActivity a = Robolectric.buildActivity(WelritecActivity.class, new Intent()).setup().get();
        // No adapter exists until the reply has been parsed, so this waits for one.
        Host.waitFor(() -> a.binding.welritecRecycler.getAdapter() != null);
        return a;
    }

    /**
     * Each category is served with three images whose URLs end in
     * /images/<folder>_welritec_<n>.png, with n counting from 1; for leg, the second ends in
     * leg_welritec_2.png.
     */
    private static void assertShows(WelritecActivity a, String folder) {
        WelritecAdapter adapter = (WelritecAdapter) a.binding.welritecRecycler.getAdapter();
        assertEquals(3, adapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(adapter.items.get(i).mainId.endsWith("/images/" + folder + "_welritec_" + (i + 1) + ".png"));
        }
    }

    @Test
    public void handFirstThenEachCardShowsOnlyItsFolderHighlighted() {
        WelritecActivity a = open();
        // A hidden progress bar and an added banner show that the reply was handled and the ad
        // placed.
        assertEquals(View.GONE, a.binding.progress.getVisibility());
        assertTrue(a.adManager.bannerContainer.getChildCount() > 0);
        assertShows(a, "hand");
        // The selected card is white. After a switch, the chosen card turns white with black text
        // and the old one turns transparent with white text.
        assertEquals(Color.WHITE, a.binding.handCard.getCardBackgroundColor().getDefaultColor());

        a.findViewById(R.id.leg_welritec).performClick();
        assertShows(a, "leg");
        assertEquals(Color.WHITE, a.binding.legCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.BLACK, a.binding.legText.getCurrentTextColor());
        assertEquals(Color.TRANSPARENT, a.binding.handCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.WHITE, a.binding.handText.getCurrentTextColor());
        a.findViewById(R.id.wedding_welritec).performClick();
        assertShows(a, "wedding");
    }

    @Test
    public void heartOnOffAndTapsOpenPagerAtTappedImageEveryThirdAfterAnAd() {
        WelritecActivity a = open();
        // The circle category is picked first, so the URL read below comes from that folder.
        a.findViewById(R.id.circle_welritec).performClick();
        RecyclerView rv = a.binding.welritecRecycler;
        String url = ((WelritecAdapter) rv.getAdapter()).items.get(1).mainId;
        View heart = tile(rv, 1).findViewById(R.id.FavouriteImage);
        // The first click stores the tile's URL as the only favourite and fills the heart; the
        // second removes it and empties the heart again.
        heart.performClick();
        assertEquals(Arrays.asList(url), new FavoritesPrefs(a).getFavWelritecList());
        assertEquals(R.drawable.favourite, heart(tile(rv, 1)));
        heart.performClick();
        assertTrue(new FavoritesPrefs(a).getFavWelritecList().isEmpty());
        assertEquals(R.drawable.unfavorite, heart(tile(rv, 1)));

        // The first counted tap opens the detail directly; its pager holds all three images and
        // starts at the tapped position.
        Intent first = tap(a, rv, 1);
        assertEquals(WelritecDetailActivity.class.getName(), first.getComponent().getClassName());
        WelritecDetailActivity detail = Robolectric.buildActivity(WelritecDetailActivity.class, first).setup().get();
        assertEquals(3, detail.binding.viewPager.getAdapter().getCount());
        assertEquals(1, detail.binding.viewPager.getCurrentItem());
        assertEquals(url, detail.welritecList.get(1).mainId);

        tap(a, rv, 0);
        // Third tap: the Facebook ad shows; the detail opens from its dismissal.
        assertEquals(2, tap(a, rv, 2).getIntExtra("pos", -1));
        // The counter is back at zero after the ad tap, so counting starts over for the next
        // three.
        assertEquals(0, AdFlowState.welritecClickCount);
        // Two more taps bring the count up so that the next tap is an ad tap again.
        tap(a, rv, 0);
        tap(a, rv, 0);
        // No Facebook ad: the AdMob one (admobInterstitiall) shows and its callback opens the detail.
        a.interstitialAd = null;
        // The pos extra still carries the tapped index, 1, through the ad's callback.
        assertEquals(1, tap(a, rv, 1).getIntExtra("pos", -1));
        assertEquals(0, AdFlowState.welritecClickCount);
    }

    @Test
    public void favouritesListSavedOnlyHeartRemovesTapOpensPager() {
        // The home screen is built without waiting for its grid; only its toolbar favourites
        // button is used.
        WelritecActivity home = Robolectric.buildActivity(WelritecActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.favouriteHairTb).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FavouriteWelritecActivity.class.getName(), intent.getComponent().getClassName());
        FavouriteWelritecActivity empty = Robolectric.buildActivity(FavouriteWelritecActivity.class, intent).setup().get();
        // No favourites are saved yet, so the list shows its empty text.
        assertEquals(View.VISIBLE, empty.binding.emptyText.getVisibility());

        // Writes two favourites straight into the preference set under favListWelritec. A set
        // keeps no order, so the test never assumes which URL sits at which position.
        new FavoritesPrefs(home).editor.putStringSet("favListWelritec", new HashSet<>(Arrays.asList("http://h/a.png", "http://h/b.png"))).commit();
        // A second activity is built from the same intent so that it reads the newly saved set.
        FavouriteWelritecActivity a = Robolectric.buildActivity(FavouriteWelritecActivity.class, intent).setup().get();
        RecyclerView rv = a.binding.recyclerView;
        assertEquals(View.GONE, a.binding.emptyText.getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(R.drawable.favourite, heart(tile(rv, 1)));

        // On this screen a heart tap only removes: it drops the tile from the list and the URL
        // from the saved set.
        tile(rv, 0).findViewById(R.id.FavouriteImage).performClick();
        // Copying what is left, whichever URL that is, and comparing it with the preferences shows
        // the activity saved its list back.
        ArrayList<String> left = new ArrayList<>(a.favouriteList);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(left, new FavoritesPrefs(a).getFavWelritecList());

        // Opening from favourites leads to the favourites detail, which receives the remaining
        // list and starts at the tapped index 0.
        Intent open = tap(a, rv, 0);
        assertEquals(FavWelritecDetailActivity.class.getName(), open.getComponent().getClassName());
        FavWelritecDetailActivity detail = Robolectric.buildActivity(FavWelritecDetailActivity.class, open).setup().get();
        assertEquals(left, detail.favoriteList);
        assertEquals(1, detail.binding.viewPager.getAdapter().getCount());
        assertEquals(0, detail.binding.viewPager.getCurrentItem());
        // Clicking the toolbar itself, not only its arrow, finishes this detail.
        detail.binding.toolbar.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void backArrowClosesBothDetailScreens() {
        // Carries the extras of both detail screens, each list empty, so the same intent builds
        // either one.
        Intent open = new Intent().putExtra("pos", 0).putExtra("welritec_list", new ArrayList<>())
                .putStringArrayListExtra("fav_mh_list", new ArrayList<>());
        WelritecDetailActivity detail = Robolectric.buildActivity(WelritecDetailActivity.class, open).setup().get();
        tapBackArrow(detail.binding.toolbar);
        assertTrue(detail.isFinishing());
        FavWelritecDetailActivity favDetail = Robolectric.buildActivity(FavWelritecDetailActivity.class, open).setup().get();
        tapBackArrow(favDetail.binding.toolbar);
        assertTrue(favDetail.isFinishing());
    }

    @Test
    public void categoryWithoutImagesLeavesNoTilesOfThePreviousOne() {
        WelritecActivity a = open();
        // A hand-fed reply in which only Hand_Welritec has an image, so the leg folder has none.
        a.parseResponse("{\"succsess\":\"1\",\"response\":[{\"foldername\":\"Hand_Welritec\",\"image\":[\"http://h/a.png\"]}]}");
        assertEquals(1, a.binding.welritecRecycler.getAdapter().getItemCount());
        a.findViewById(R.id.leg_welritec).performClick();
        // Switching to a category with no images must remove the adapter rather than keep the hand
        // tiles.
        assertNull(a.binding.welritecRecycler.getAdapter());
    }

    @Test
    public void favouritesRemovedOnAnotherScreenAreGoneWhenTheGridComesBack() {
        new FavoritesPrefs(RuntimeEnvironment.getApplication()).editor.putStringSet("favListWelritec", new HashSet<>(Arrays.asList("http://h/a.png"))).commit();
        // The first list screen is paused and stopped as if covered by another, and its controller
        // is kept so it can be brought back.
        ActivityController<FavouriteWelritecActivity> back = Robolectric.buildActivity(FavouriteWelritecActivity.class, new Intent()).setup();
        back.pause().stop();
        FavouriteWelritecActivity top = Robolectric.buildActivity(FavouriteWelritecActivity.class, new Intent()).setup().get();
        tile(top.binding.recyclerView, 0).findViewById(R.id.FavouriteImage).performClick();
        // Restart and resume must reread the saved set, because the removal happened on the other
        // screen; the list is then empty and the empty text shows.
        back.restart().resume();
        assertEquals(0, back.get().binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, back.get().binding.emptyText.getVisibility());
    }
}
