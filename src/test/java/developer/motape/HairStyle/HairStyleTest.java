/*
 * Robolectric tests for the hair-style grid, its favourite hearts, the tap-counting interstitial
 * flow and the saved-favourites list. Host.start runs before each test, and the AdFlowState click
 * counters are static, so they are reset to keep one test's taps out of the next. open waits with
 * Host.waitFor until the grid's adapter is set, because the grid is filled only after loading
 * finishes. The helpers tile, heart and tap lay a list out, read which drawable a heart was
 * created from, and click a tile and drain the main looper.
 */
package developer.motape.HairStyle;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads2.AdFlowState;
import app.ads2.FavoritesPrefs;
import app.gallery.HairAdapter;
import dailybeautycare.skincare.beautycare.R;
import testutil.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HairStyleTest {

    @Before
    public void reset() {
        Host.start();
        AdFlowState.hairClickCount = 0;
        AdFlowState.favClickCount = 0;
    }

    public static View tile(RecyclerView rv, int i) {
        // Lays out a tall 1080x4000 area so the tested positions get view holders; a position
        // still without a holder makes this throw NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    public static int heart(View tile) {
        // Returns the resource id the heart image's drawable was created from, so tests compare it
        // with the favourite and unfavorite drawable ids.
        return shadowOf(((ImageView) tile.findViewById(R.id.FavouriteImage)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a tile, runs the looper (the ad's dismissal), returns the next started activity. */
    public static Intent tap(android.app.Activity a, RecyclerView rv, int i) {
        tile(rv, i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private HairStyleActivity open() {
        HairStyleActivity a = Robolectric.buildActivity(HairStyleActivity.class, new Intent()).setup().get();
        // Blocks until the adapter is set, since reading item counts or tiles before then would
        // fail.
        Host.waitFor(() -> a.binding.hairStyleRecycler.getAdapter() != null);
        return a;
    }

    @Test
    public void gridFromServerWithSpinnerHiddenBannerAndHeartOnOff() {
        HairStyleActivity a = open();
        RecyclerView rv = a.binding.hairStyleRecycler;
        HairAdapter adapter = (HairAdapter) rv.getAdapter();
        assertEquals(6, adapter.getItemCount());
        // Item ids are image URLs, and the sixth ends in hair_style_6.png.
        assertTrue(adapter.items.get(5).mainId.endsWith("/images/hair_style_6.png"));
        assertEquals(View.GONE, a.binding.progress.getVisibility());
        assertTrue(a.adManager.bannerContainer.getChildCount() > 0);

        // The heart view is found once and clicked twice; after each click the tile is laid out
        // again, so the check sees the drawable the row was rebound with.
        View heart = tile(rv, 1).findViewById(R.id.FavouriteImage);
        heart.performClick();
        // Favourites store mainId strings: the first click adds item 1's id, and the second
        // removes it, leaving an empty list.
        assertEquals(Arrays.asList(adapter.items.get(1).mainId), new FavoritesPrefs(a).getFavHairList());
        assertEquals(R.drawable.favourite, heart(tile(rv, 1)));
        heart.performClick();
        assertTrue(new FavoritesPrefs(a).getFavHairList().isEmpty());
        assertEquals(R.drawable.unfavorite, heart(tile(rv, 1)));
    }

    @Test
    public void tapsOpenPagerAtTappedImageEveryThirdAfterAnAd() {
        HairStyleActivity a = open();
        RecyclerView rv = a.binding.hairStyleRecycler;
        // First tap, count 1: no ad, and the detail opens at tapped position 4 of all 6.
        Intent first = tap(a, rv, 4);
        assertEquals(HsDetailActivity.class.getName(), first.getComponent().getClassName());
        HsDetailActivity detail = Robolectric.buildActivity(HsDetailActivity.class, first).setup().get();
        assertEquals(6, detail.binding.viewPager.getAdapter().getCount());
        assertEquals(4, detail.binding.viewPager.getCurrentItem());

        // Second tap, count 2. The third tap then shows the ad, opens position 2 from its
        // dismissal and resets the count to 0.
        tap(a, rv, 0);
        // Third tap: the Facebook ad shows; the detail opens from its dismissal.
        assertEquals(2, tap(a, rv, 2).getIntExtra("pos", -1));
        assertEquals(0, AdFlowState.hairClickCount);
        // Two more taps bring the count back to 2, so the next tap is again an ad tap.
        tap(a, rv, 0);
        tap(a, rv, 0);
        // No Facebook ad: the AdMob one shows and its callback opens the detail.
        a.facebookInterstitial = null;
        assertEquals(3, tap(a, rv, 3).getIntExtra("pos", -1));
        assertEquals(0, AdFlowState.hairClickCount);
        // No ad at all: the detail opens at once and the counter stays at 2.
        AdFlowState.hairClickCount = 2;
        a.facebookInterstitial = null;
        a.adMobInterstitial = null;
        // No looper idle is needed, because with both ads null the intent is queued during the
        // click itself.
        tile(rv, 5).performClick();
        assertEquals(5, shadowOf(a).getNextStartedActivity().getIntExtra("pos", -1));
        assertEquals(2, AdFlowState.hairClickCount);
    }

    @Test
    public void favouritesListSavedOnlyHeartRemovesTapOpensPager() {
        // The grid is not waited for, because only the toolbar's favourite button is used.
        HairStyleActivity home = Robolectric.buildActivity(HairStyleActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.favouriteHairTb).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FavHairStyleActivity.class.getName(), intent.getComponent().getClassName());
        FavHairStyleActivity empty = Robolectric.buildActivity(FavHairStyleActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, empty.binding.emptyText.getVisibility());

        // Stored directly through FavoritesPrefs. The list is built again from the same intent, so
        // the new activity reads the stored pair.
        new FavoritesPrefs(home).setFavHairList(Arrays.asList("http://h/a.png", "http://h/b.png"));
        FavHairStyleActivity a = Robolectric.buildActivity(FavHairStyleActivity.class, intent).setup().get();
        RecyclerView rv = a.binding.favouriteRecycler;
        assertEquals(View.GONE, a.binding.emptyText.getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(R.drawable.favourite, heart(tile(rv, 0)));
        assertEquals(R.drawable.favourite, heart(tile(rv, 1)));

        // Un-hearting on the favourites list removes the entry from both the activity's list and
        // the stored prefs, leaving one.
        tile(rv, 0).findViewById(R.id.FavouriteImage).performClick();
        ArrayList<String> left = new ArrayList<>(a.hairStyleList);
        assertEquals(1, left.size());
        assertEquals(left, new FavoritesPrefs(a).getFavHairList());

        // favClickCount was reset in reset(), so this first tap opens the detail directly, with
        // the remaining list, at position 0.
        Intent open = tap(a, rv, 0);
        assertEquals(FavHsDetailActivity.class.getName(), open.getComponent().getClassName());
        FavHsDetailActivity detail = Robolectric.buildActivity(FavHsDetailActivity.class, open).setup().get();
        assertEquals(1, detail.binding.viewPager.getAdapter().getCount());
        assertEquals(0, detail.binding.viewPager.getCurrentItem());
        assertEquals(left, detail.hairStyleList);
    }
}
