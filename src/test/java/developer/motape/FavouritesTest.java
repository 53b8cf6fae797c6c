/*
 * Robolectric tests for making content a favourite, listing favourites per language, the favourite
 * detail pager with its send, copy and share buttons, and the database search by keyword.
 * Favourites are created by clicking the real SubDetailActivity favourite card, not written to
 * storage directly, so the list tests depend on that screen's store path and on the language set
 * with DailyTipsTest.setLanguage. The intent each activity queues is read with
 * getNextStartedActivity and fed into the next build, chaining list, detail and back navigation
 * the way a user would. setUp clears the shared static interstitial, and only the back-navigation
 * test installs one.
 */
package developer.motape;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.model.ContentItem;
import app.model.ItemDetail;
import developer.motape.adapter.FavouriteDetailAdapter;
import developer.motape.bean.Category;
import developer.motape.bean.Item;
import developer.motape.bean.Language;
import developer.motape.storage.DatabaseHandler;
import dailybeautycare.skincare.beautycare.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * The application of the current test. Its string resources supply the extra keys the
     * activities read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        InterstitialAds.interstitialAd = null;
    }

    // Marks an item favourite on the detail screen, opened as SubCategoryAdapter opens it.
    private void favourite(String mainId, int languageId, String title) {
        ContentItem item = new ContentItem();
        item.mainId = mainId;
        item.categoryId = "191";
        item.categoryName = "REMEDY";
        item.applicationId = "19";
        item.languageId = languageId;
        item.image = "img";
        item.detail = new ItemDetail();
        item.detail.title = title;
        item.detail.description = "<p>" + title + " tip</p>";
        ArrayList<ContentItem> list = new ArrayList<>();
        list.add(item);
        // Most extra keys come from string resources and must match the keys SubDetailActivity
        // reads; "catName" is a literal key.
        Intent intent = new Intent(app, SubDetailActivity.class).putExtra(app.getString(R.string.key_data), 0)
                .putExtra(app.getString(R.string.key_detail_list_data), list).putExtra("catName", "Acne");
        Robolectric.buildActivity(SubDetailActivity.class, intent).setup().get().findViewById(R.id.cardFavourite).performClick();
    }

    private FavouriteActivity openList() {
        // No intent is given, so the list depends only on the stored language. measure gets plain
        // 1000 and 2000, which as MeasureSpecs mean UNSPECIFIED mode with those sizes; layout then
        // fixes the bounds so the rows get view holders.
        FavouriteActivity list = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        list.rvFavlist.measure(1000, 2000);
        list.rvFavlist.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String rowTitle(FavouriteActivity list, int position) {
        return ((TextView) list.rvFavlist.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void favouriteShowsInItsLanguageOnlyAndRemovingItEmptiesTheList() {
        // Two favourites in different languages, 1 for English and 0 for Hindi, so each list must
        // filter by the stored language.
        favourite("1911", 1, "Neem paste");
        favourite("1912", 0, "Tea tree dab (HI)");

        DailyTipsTest.setLanguage(0);
        FavouriteActivity hindi = openList();
        // With language 0 stored, only the Hindi item may appear.
        assertEquals(1, hindi.adapter.getItemCount());
        assertEquals("Tea tree dab (HI)", rowTitle(hindi, 0));
        DailyTipsTest.tapBackArrow(hindi.toolbarFav);
        assertTrue(hindi.isFinishing());

        DailyTipsTest.setLanguage(1);
        FavouriteActivity list = openList();
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("Neem paste", rowTitle(list, 0));
        assertEquals(View.GONE, list.txtNoFavData.getVisibility());

        // Tapping row 0 sends its index under key_model and finishes the list, so the detail's
        // back path has to reopen the list, as the last test checks.
        list.rvFavlist.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FavouriteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra(app.getString(R.string.key_model), -1));
        assertTrue(list.isFinishing());

        FavouriteDetailActivity detail = Robolectric.buildActivity(FavouriteDetailActivity.class, next).setup().get();
        assertEquals("Neem paste", ((TextView) detail.findViewById(R.id.txtName)).getText().toString());
        // trim() here because the rendered paragraph carries surrounding whitespace; the share
        // assert below keeps it.
        assertEquals("Neem paste tip", ((TextView) detail.findViewById(R.id.txtSubdeatil)).getText().toString().trim());
        detail.findViewById(R.id.cardShare).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Unlike the text check above, nothing is trimmed: the newlines after the tip belong to
        // the shared text and come before its own "\n Download:" line.
        assertEquals("Neem paste tip\n\n\n Download:" + app.getString(R.string.appurl), share.getStringExtra(Intent.EXTRA_TEXT));

        // On the detail, the favourite card removes the item, finishes, and starts a new list,
        // which must then be empty and show the no-data text.
        detail.findViewById(R.id.cardFavourite).performClick();
        assertEquals(FavouriteActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
        FavouriteActivity empty = openList();
        assertEquals(0, empty.adapter.getItemCount());
        assertEquals(View.VISIBLE, empty.txtNoFavData.getVisibility());
    }

    @Test
    public void favouriteDetailPageSendsCopiesAndSharesItsOwnTextAndLoadsHtmlWithHashAndPercent() {
        // Pages are built straight from Category beans, bypassing storage. The first description
        // holds a percent sign and a # inside a font tag, characters with special meaning in
        // URL-encoded data, and the last assert checks that the web view still received the HTML
        // unchanged.
        ArrayList<Category> favourites = new ArrayList<>();
        for (String text : new String[]{"Mix 2% salicylic gel with <font color=\"#ff0000\">aloe</font>", "Neem paste"}) {
            Category category = new Category();
            category.language = new Language();
            category.language.name = "Acne";
            category.language.description = "<p>" + text + "</p>";
            favourites.add(category);
        }
        FavouriteActivity activity = openList();
        FavouriteDetailAdapter adapter = new FavouriteDetailAdapter(activity, favourites, 1);
        // instantiateItem returns the inflated page. Page 1 is created as well, so page 0's
        // buttons are tested while the adapter holds two pages, and each page must act on its own
        // text.
        View page = (View) adapter.instantiateItem(new FrameLayout(activity), 0);
        adapter.instantiateItem(new FrameLayout(activity), 1);
        // Expected text: markup stripped, % kept, then the same trailing newlines and download
        // line as in the detail share.
        String sent = "Mix 2% salicylic gel with aloe\n\n\n Download:" + app.getString(R.string.appurl);

        page.findViewById(R.id.imgWhatsapp).performClick();
        // The imgWhatsapp intent carries the text directly, whereas imgShare wraps it in a
        // chooser, which is why EXTRA_INTENT is unwrapped two steps later.
        assertEquals(sent, shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        page.findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the clipboard from the application's own ClipboardManager, so the copy must go
        // through the system clipboard service.
        assertEquals("Mix 2% salicylic gel with aloe", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
        page.findViewById(R.id.imgShare).performClick();
        assertEquals(sent, shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(favourites.get(0).language.description,
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void searchFindsItemsInTheDatabaseTheHandlerBuilt() {
        // Uses the handler's own database: a row is inserted into its items table with raw column
        // names, then found by its keyword. This checks that GetItemsByName queries the table the
        // handler created and maps caption and keyword onto Item.
        DatabaseHandler handler = new DatabaseHandler(app);
        ContentValues row = new ContentValues();
        row.put("category_id", 3);
        row.put("caption", "Neem paste");
        row.put("keyword", "acne");
        handler.getWritableDatabase().insert("items", null, row);
        List<Item> found = handler.GetItemsByName("acne");
        assertEquals(1, found.size());
        assertEquals("Neem paste", found.get(0).Caption);
        assertEquals("acne", found.get(0).Keyword);
    }

    @Test
    public void detailBackReopensTheListAndShowsTheInterstitial() {
        DailyTipsTest.setLanguage(1);
        favourite("1911", 1, "Neem paste");
        FavouriteActivity list = openList();
        list.rvFavlist.findViewHolderForAdapterPosition(0).itemView.performClick();
        FavouriteDetailActivity detail = Robolectric.buildActivity(FavouriteDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // A counter rather than a flag, so the assert also fails if the ad is shown twice on one
        // back tap.
        final int[] shown = {0};
        InterstitialAds.interstitialAd = new InterstitialAd();
        InterstitialAds.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0]++;
            }
        });

        DailyTipsTest.tapBackArrow(detail.toolbarFavDetail);
        // Runs the work posted during the back tap. Only then are the reopened list, the finish
        // and the single ad show checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FavouriteActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
        assertEquals(1, shown[0]);
    }
}
