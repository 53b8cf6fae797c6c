/*
 * Robolectric tests for the daily-tips list, its detail pager and the about screen, each driven
 * through a real activity built with Robolectric.buildActivity(...).setup(). The public static
 * helpers here set the language preference, lay out a window at a fixed 1080x1920, read row and
 * page text, capture shared text and tap the back arrow. FavouritesTest calls some of them too, so
 * changing their signatures affects both files. setUp runs before every test: it re-enables
 * ButterKnife clicks and clears the static interstitial, so only a test that installs an ad object
 * has one. Each started activity is read back from the shadow's queue with getNextStartedActivity,
 * so a tap's intent must be consumed before the next tap queues another.
 */
package developer.motape;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import developer.motape.adapter.DailyTipsAdapter;
import developer.motape.bean.DailyTipsBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyTipsTest {

    /** ButterKnife's click debounce is static and re-armed by a looper task a test may leave unrun. */
    public static void armClicks() throws Exception {
        // getDeclaredField looks the private field up by name, so if ButterKnife renames it,
        // NoSuchFieldException fails every test's setUp.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static, so this one write affects every
        // listener.
        enabled.set(null, true);
    }

    /**
     * Stores the int the app reads from the "notification" preferences under "language": the tests
     * use 0 for Hindi, 1 for English and 2 for Telugu. commit, rather than apply, finishes the
     * write before the next activity is built.
     */
    public static void setLanguage(int language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("notification", 0).edit().putInt("language", language).commit();
    }

    /**
     * RecyclerView and ViewPager create child views only once laid out, so without this
     * findViewHolderForAdapterPosition returns null and the helpers below throw
     * NullPointerException.
     */
    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Needs a laid-out list, because a position with no view holder makes this throw
     * NullPointerException.
     */
    public static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtName)).getText().toString();
    }

    /** The pager page the user sees: the one laid out at the pager's scroll offset. */
    public static View shownPage(Activity activity, ViewPager pager) {
        // Lays out first so the pager has placed its pages. Only the current page's left edge
        // equals scrollX: if pages were 1080 px wide and item 2 were current, scrollX would be
        // 2160 and the child at left 2160 would be returned.
        layOut(activity);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Reached when no child sits at the scroll offset, for example when the pager has no
        // pages.
        throw new AssertionError("no page shown");
    }

    public static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the page's share card and returns the text the chooser would send. */
    public static String share(Activity activity, View page) {
        // The click should start a chooser that wraps the real ACTION_SEND intent in EXTRA_INTENT,
        // so that inner intent is unwrapped before its type and text are checked. If nothing was
        // started, chooser is null and the next line throws.
        page.findViewById(R.id.cardShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Taps the toolbar's navigation (back arrow) button. */
    public static void tapBackArrow(Toolbar bar) {
        // Toolbar adds its navigation button as an ImageButton child. Every ImageButton child is
        // clicked, so any other image button in the toolbar would be clicked as well.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
    }

    public static void assertCoinsOpenUrl(Activity activity) {
        activity.findViewById(R.id.coinsMain).performClick();
        // Reads the next queued intent, so any intent an earlier tap queued must already have been
        // taken off the queue.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://132.set.qureka.com/intro"), view.getData());
    }

    @Before
    public void setUp() throws Exception {
        // Clicks are re-armed and the shared interstitial cleared before every test, because both
        // live in static fields.
        armClicks();
        InterstitialAds.interstitialAd = null;
    }

    private DailyTipsActivity openList() {
        // Built with an empty intent and taken through the full create, start and resume
        // lifecycle, then laid out so the first rows have view holders.
        DailyTipsActivity activity = Robolectric.buildActivity(DailyTipsActivity.class, new Intent()).setup().get();
        layOut(activity);
        return activity;
    }

    @Test
    public void tipsListShowsTheChosenLanguageAndATapOpensThatTip() {
        // Nothing stored and English (1) show the en_ fields, Hindi (0) the hi_ ones.
        assertEquals("Drink water", rowText(openList().rvDailyTips, 0));
        // Each openList after a preference change builds a new activity, which must pick up the
        // newly stored value.
        setLanguage(1);
        assertEquals("Drink water", rowText(openList().rvDailyTips, 0));
        setLanguage(0);
        DailyTipsActivity activity = openList();
        // The adapter holds all 30 tips, even though only the laid-out rows have holders.
        assertEquals(30, activity.rvDailyTips.getAdapter().getItemCount());
        assertEquals("पानी पिएं", rowText(activity.rvDailyTips, 0));

        // The tap must send both the index and the whole list, so the detail can take the tapped
        // entry from the list. Entry 2 is checked in Hindi to match the stored language.
        activity.rvDailyTips.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("tips_position", -1));
        assertEquals("सनस्क्रीन लगाएं", ((ArrayList<app.model.CategoryItem>) detail.getSerializableExtra("tips_detail_data")).get(2).name);

        // The detail intent was consumed above, so this helper reads the coins tap's own intent
        // and not the row tap's.
        assertCoinsOpenUrl(activity);
        tapBackArrow(activity.toolbarSub);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tipRowRecycledFromATipWithoutImageShowsTheImageAgain() {
        // Row 0 has an empty image and row 1 has one. Binding both to one holder imitates
        // RecyclerView reusing a row, so the test fails if the image stays hidden after the empty
        // case.
        ArrayList<DailyTipsBean> tips = new ArrayList<>();
        for (String image : new String[]{"", "img"}) {
            DailyTipsBean tip = new DailyTipsBean();
            tip.name = "Drink water";
            tip.image = image;
            tips.add(tip);
        }
        DailyTipsActivity activity = openList();
        DailyTipsAdapter adapter = new DailyTipsAdapter(activity, tips);
        // The holder is created directly, with the activity's list only as the parent view, and
        // does not go through the adapter that list already has.
        DailyTipsAdapter.MyViewHolder row = adapter.onCreateViewHolder(activity.rvDailyTips, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.imageSubCategory).getVisibility());
    }

    @Test
    public void tipDetailShowsTheTappedTipSharesItAndBackShowsTheInterstitial() {
        DailyTipsActivity list = openList();
        list.rvDailyTips.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The detail is built from the very intent the list queued, so it gets the same position
        // and list extras a real tap sends.
        DailyDetailActivity activity = Robolectric.buildActivity(DailyDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // No language is stored in this test, so the English text of tip 2 is expected.
        View page = shownPage(activity, activity.viewPagerDetail);
        assertEquals("Use sunscreen", text(page, R.id.txtName));
        String description = text(page, R.id.txtSubdeatil);
        // trim() ignores whitespace around the rendered text, while the web view below must
        // receive the raw HTML unchanged.
        assertEquals("Apply sunscreen twenty minutes before going out.", description.trim());
        assertEquals("<p>Apply sunscreen twenty minutes before going out.</p>",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        // The shared text is the text view's content exactly as shown, untrimmed, followed by a
        // download line with the appurl string.
        assertEquals(description + "\n Download:" + activity.getString(R.string.appurl), share(activity, page));
        // One child in the banner container means a banner view was added to it.
        assertEquals(1, activity.bannerContainer.getChildCount());

        // A one-element array lets the anonymous callback set a flag that the test reads
        // afterwards, since captured locals must be effectively final.
        final boolean[] shown = {false};
        InterstitialAds.interstitialAd = new InterstitialAd();
        InterstitialAds.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
            }
        });
        // With an ad object installed, the back tap takes the ad path. Idling the main looper runs
        // the work it posted before the asserts.
        tapBackArrow(activity.tbTipsDetail);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(shown[0]);
    }

    @Test
    public void aboutUsShowsTheDrawersTitleAndTheTextAndItsToolbarGoesBack() {
        // The toolbar title arrives as an extra whose key is itself read from a string resource,
        // so it must match the key AboutUsActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_toolbar_Title), "About us");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();

        assertEquals("About us", activity.toolbarAbout.getTitle().toString());
        assertEquals(activity.getString(R.string.about_detail), activity.txtAboutdeatil.getText().toString());
        tapBackArrow(activity.toolbarAbout);
        assertTrue(activity.isFinishing());
    }
}
