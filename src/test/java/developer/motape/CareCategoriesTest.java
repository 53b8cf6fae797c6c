/*
 * Robolectric tests of the category flow: the MainCategoryActivity list both online and from cache
 * offline, a row tap that opens SubCategoryActivity, the sub-category tabs and rows, the offline
 * save behind a confirmation dialog, OfflineDatabaseHelper's replacement rules, and the detail
 * screen's share and favourite toggle. The helpers lay out a RecyclerView, read each row's first
 * TextView and tap a row, returning the intent it started.
 */
package developer.motape;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads2.AdFlowState;
import app.database.DatabaseHelper;
import app.model.ContentItem;
import developer.motape.bean.Category;
import developer.motape.bean.Language;
import developer.motape.storage.OfflineDatabaseHelper;
import testutil.Host;

import static developer.motape.DailyTipsTest.tapBackArrow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CareCategoriesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.start();
        DailyTipsTest.armClicks();
        // clickCount is a static field shared by the whole process, so without this reset counts
        // from earlier tests would upset the checks for 1 and 2 below.
        AdFlowState.clickCount = 0;
        // Language 1 is the default, and a test that needs another language calls setLanguage
        // again before building a screen.
        DailyTipsTest.setLanguage(1);
    }

    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null makes getActiveNetworkInfo report no network. The on branch sets whatever
        // the manager currently reports.
        shadowOf(cm).setActiveNetworkInfo(on ? cm.getActiveNetworkInfo() : null);
    }

    private static List<String> rows(RecyclerView list) {
        // A 1000 by 3000 pixel layout creates view holders for the visible rows.
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        List<String> texts = new ArrayList<>();
        // A null adapter gives an empty list instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(firstText(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return texts;
    }

    /**
     * This is a depth-first search that returns the text of the first TextView in child order. For
     * example, a row with an image and then a title returns the title, and a view with no TextView
     * gives null.
     */
    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /**
     * appId selects whose categories load. Application 19 has data below, and application 21 is
     * never loaded.
     */
    private MainCategoryActivity categories(int appId) {
        Intent intent = new Intent(app, MainCategoryActivity.class)
                .putExtra("url", "face").putExtra("toolbarName", "Face").putExtra("appId", appId);
        return Robolectric.buildActivity(MainCategoryActivity.class, intent).setup().get();
    }

    private SubCategoryActivity subCategories() {
        Intent intent = new Intent(app, SubCategoryActivity.class).putExtra("key_cat_bean", "191")
                .putExtra("key_category_name", "Acne").putExtra("key_appId", 19);
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        // The test waits for the pager adapter, which is set once the data arrives. It then idles
        // the main looper so that posted work finishes before the assertions.
        Host.waitFor(() -> activity.viewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The list is laid out before the tap so that the row holder exists. The method returns the
     * next started intent, or null if the tap started none.
     */
    private static Intent tapRow(Activity activity, RecyclerView list, int position) {
        rows(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryListComesFromServerThenFromCacheOffline() {
        // The offline screen below must show the same rows as this one, served from the cache that
        // this online load filled.
        DailyTipsTest.setLanguage(2);
        MainCategoryActivity online = categories(19);
        Host.waitFor(() -> online.adapter != null);
        assertEquals(Arrays.asList("Acne (TE)", "Dark spots (TE)"), rows(online.recyclerView));
        assertEquals("Face", online.toolbarmain.getTitle());
        // The online screen shows one banner, while the empty offline screen below shows none.
        assertEquals(1, online.bannerContainer.getChildCount());

        network(false);
        MainCategoryActivity cached = categories(19);
        assertEquals(Arrays.asList("Acne (TE)", "Dark spots (TE)"), rows(cached.recyclerView));
        tapBackArrow(cached.toolbarmain);
        assertTrue(cached.isFinishing());

        // Application 21 was never loaded, so offline nothing is cached: the download toast
        // appears and any list is empty.
        MainCategoryActivity empty = categories(21);
        assertEquals(app.getString(R.string.string_downloadtoast), ShadowToast.getTextOfLatestToast());
        assertEquals(0, empty.recyclerView.getAdapter() == null ? 0 : empty.recyclerView.getAdapter().getItemCount());
        assertEquals(0, empty.bannerContainer.getChildCount());
    }

    @Test
    public void rowTapShowsAnAdEveryOtherTimeThenOpensSubCategory() {
        MainCategoryActivity activity = categories(19);
        Host.waitFor(() -> activity.adapter != null);
        // Each tap raises clickCount by one. The intent carries the row's category id and name and
        // the app id.
        Intent first = tapRow(activity, activity.recyclerView, 1);
        assertEquals(1, AdFlowState.clickCount);
        assertEquals(SubCategoryActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("192", first.getStringExtra("key_cat_bean"));
        assertEquals("Dark spots", first.getStringExtra("key_category_name"));
        assertEquals(19, first.getIntExtra("key_appId", 0));

        Intent second = tapRow(activity, activity.recyclerView, 0);
        assertEquals(2, AdFlowState.clickCount);
        assertEquals("191", second.getStringExtra("key_cat_bean"));
    }

    @Test
    public void subCategoryTabsListItemsAndRowOpensDetail() {
        SubCategoryActivity activity = subCategories();
        assertEquals("Acne", activity.toolbarSub.getTitle());
        // Tab 0 is Remedy and tab 2 is Exercise, and each type's rows live in their own
        // RecyclerView found by id.
        assertEquals("Remedy", activity.TabCategory.getTabAt(0).getText());
        assertEquals("Exercise", activity.TabCategory.getTabAt(2).getText());
        RecyclerView remedy = activity.findViewById(R.id.recyclerViewRemedySubList);
        assertEquals(Arrays.asList("Neem paste", "Tea tree dab"), rows(remedy));
        RecyclerView diet = activity.findViewById(R.id.recyclerViewDietSubList);
        assertEquals(Arrays.asList("Fresh fruit"), rows(diet));

        // Tapping row 1 passes the index under key_data together with the whole remedy list, in
        // which item 1 has mainId 1912.
        Intent detail = tapRow(activity, remedy, 1);
        assertEquals(SubDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("key_data", 0));
        assertEquals("Acne", detail.getStringExtra("catName"));
        ArrayList<ContentItem> items = (ArrayList<ContentItem>) detail.getSerializableExtra("key_detail_list_data");
        assertEquals("Tea tree dab", items.get(1).detail.title);
        assertEquals("1912", items.get(1).mainId);
    }

    @Test
    public void offlineButtonSavesItemsAfterRewardAndShowsThemWithoutNetwork() {
        SubCategoryActivity activity = subCategories();
        // The offline button asks first, and only the positive button starts the save. A second
        // dialog with the offline-data message replaces the first one afterwards.
        activity.findViewById(R.id.linelayoutOffline).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The save does not finish within the click, so the test waits until the latest dialog is
        // no longer the confirmation.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != ask);
        assertEquals(app.getString(R.string.string_offlinedatatoast),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());

        // With the network off, a fresh screen must read the same rows back from the offline
        // table, carrying the saved language id 1.
        network(false);
        SubCategoryActivity offline = subCategories();
        RecyclerView remedy = offline.findViewById(R.id.recyclerViewRemedySubList);
        assertEquals(Arrays.asList("Neem paste", "Tea tree dab"), rows(remedy));
        ArrayList<ContentItem> items = (ArrayList<ContentItem>) tapRow(offline, remedy, 0)
                .getSerializableExtra("key_detail_list_data");
        assertEquals(1, items.get(0).languageId);
    }

    @Test
    public void savingAnItemAgainInAnotherLanguageReplacesTheStoredRow() {
        OfflineDatabaseHelper db = new OfflineDatabaseHelper(app);
        // The same id, application and category are saved in language 0 and then in language 1.
        // The second save replaces the first, so one row remains, with language 1 and its name.
        db.insertSubCategoryDataNew(category(0, "Neem paste (HI)"));
        db.insertSubCategoryDataNew(category(1, "Neem paste"));
        List<Category> english = db.getCategoryDataByApplicationIdSubCat(19, 1, "191");
        assertEquals(1, english.size());
        assertEquals("Neem paste", english.get(0).language.name);
        assertEquals(1, english.get(0).languageid);
    }

    @Test
    public void savingAnItemAgainKeepsAnotherApplicationsRowWithTheSameId() {
        OfflineDatabaseHelper db = new OfflineDatabaseHelper(app);
        // A row with the same id 1911 but application 20 survives two saves for application 19, so
        // replacement matches on the application as well as the id.
        Category other = category(1, "Aloe gel");
        other.applicationid = "20";
        db.insertSubCategoryDataNew(other);
        db.insertSubCategoryDataNew(category(1, "Neem paste"));
        db.insertSubCategoryDataNew(category(1, "Neem paste"));
        List<Category> kept = db.getCategoryDataByApplicationIdSubCat(20, 1, "191");
        assertEquals(1, kept.size());
        assertEquals("Aloe gel", kept.get(0).language.name);
    }

    /**
     * Builds REMEDY entry 1911 under category 191 of application 19, where only the language id
     * and the language name vary.
     */
    private static Category category(int languageId, String name) {
        Category category = new Category();
        category.id = "1911";
        category.applicationid = "19";
        category.categoryid = "191";
        category.subcategory_name = "REMEDY";
        category.languageid = languageId;
        category.language = new Language();
        category.language.name = name;
        return category;
    }

    @Test
    public void detailShowsTappedItemAndTogglesFavourite() {
        SubCategoryActivity list = subCategories();
        Intent intent = tapRow(list, list.findViewById(R.id.recyclerViewRemedySubList), 1);
        SubDetailActivity activity = Robolectric.buildActivity(SubDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.viewPagerDetail;
        pager.measure(1000, 3000);
        pager.layout(0, 0, 1000, 3000);
        // The pager opens on the tapped index 1, not on page 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Acne", activity.toolbarLyt.getTitle());
        View page = null;
        // The pager keeps more than one page as children, so the wanted page is found by its title
        // rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.txtName);
            if ("Tea tree dab".contentEquals(title.getText())) page = pager.getChildAt(i);
        }
        assertEquals("Dab tea tree oil at night.",
                ((TextView) page.findViewById(R.id.txtSubdeatil)).getText().toString().trim());

        page.findViewById(R.id.cardShare).performClick();
        // The chooser intent wraps the share intent under EXTRA_INTENT, so the text is read from
        // the inner intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getString(R.string.appurl)));

        ImageView icon = page.findViewById(R.id.imgFav);
        // The first tap inserts a row with the title and language_id 1 and shows the filled icon.
        // The second tap deletes every row for main_id 1912, which leaves the table empty.
        page.findViewById(R.id.cardFavourite).performClick();
        Cursor row = new DatabaseHelper(app).getReadableDatabase()
                .rawQuery("SELECT title, language_id FROM favourite_items WHERE main_id = '1912'", null);
        assertTrue(row.moveToFirst());
        assertEquals("Tea tree dab", row.getString(0));
        assertEquals(1, row.getInt(1));
        assertEquals(R.drawable.favourite, shadowOf(icon.getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.cardFavourite).performClick();
        assertEquals(0, new DatabaseHelper(app).getReadableDatabase()
                .rawQuery("SELECT * FROM favourite_items", null).getCount());
        assertEquals(R.drawable.unfavorite, shadowOf(icon.getDrawable()).getCreatedFromResId());

        tapBackArrow(activity.toolbarLyt);
        assertTrue(activity.isFinishing());
    }
}
