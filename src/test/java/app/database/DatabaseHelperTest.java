/*
 * Robolectric tests of DatabaseHelper on the application's database. One checks that favourite
 * lookups go by main_id and stop matching after a delete. The other checks that updateCategory
 * overwrites the cached row with the same title and adds a row for a new title.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import app.model.ContentItem;
import app.model.ItemDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Application, language and image are fixed, and only mainId and title vary, because those are
     * the values the assertions depend on.
     */
    private static ContentItem item(String mainId, String title) {
        ContentItem item = new ContentItem();
        item.mainId = mainId;
        item.applicationId = "19";
        item.languageId = 1;
        item.image = "img";
        item.detail = new ItemDetail();
        item.detail.title = title;
        return item;
    }

    @Test
    public void favouriteIsFoundByMainIdUntilDeleted() {
        ContentValues cv = new ContentValues();
        // The row holds only main_id and title. The second assertion changes just main_id and gets
        // false, which shows that the lookup keys on it.
        cv.put("main_id", "7");
        cv.put("title", "Acne");
        helper.getWritableDatabase().insert("favourite_items", null, cv);

        assertTrue(helper.isFavourite(item("7", "Acne")));
        assertFalse(helper.isFavourite(item("8", "Acne")));

        helper.getWritableDatabase().delete("favourite_items", "main_id = ?", new String[]{"7"});
        assertFalse(helper.isFavourite(item("7", "Acne")));
    }

    @Test
    public void categoryCacheUpdatesRowWithSameTitleAndInsertsNewOnes() {
        // Both calls carry the title "Acne", so the second replaces the image in place. Adding
        // "Dark spots" then brings the count to 2, not 3.
        helper.updateCategory(item("191", "Acne"));
        ContentItem changed = item("191", "Acne");
        changed.image = "new";
        helper.updateCategory(changed);
        helper.updateCategory(item("192", "Dark spots"));

        Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT category_id, category_name, image FROM category ORDER BY category_id", null);
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("Acne", c.getString(1));
        assertEquals("new", c.getString(2));
        c.moveToNext();
        // category_id is taken from the item's mainId, which is why the second row reads back
        // "192".
        assertEquals("192", c.getString(0));
        assertEquals("Dark spots", c.getString(1));
        c.close();
    }
}
