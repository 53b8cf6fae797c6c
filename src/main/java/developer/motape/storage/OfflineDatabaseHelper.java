/*
 * Keeps a second local SQLite store whose Subcategory table holds sub-category rows per
 * application, category and language, next to a DailyTips table created with it.
 * insertSubCategoryDataNew upserts a row keyed on application id and sub-category id. The two
 * check methods test for matching rows, deleteSubCategoryById removes them, and
 * getCategoryDataByApplicationIdSubCat reads them back into Category objects by column position.
 * Several methods close the database after use, and the helper reopens it on the next
 * getWritableDatabase call.
 */
package developer.motape.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import developer.motape.bean.Category;
import developer.motape.bean.Language;

import java.util.ArrayList;
import java.util.List;

public class OfflineDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "BeautyCareDB";
    private static final int DATABASE_VERSION = 1;
    private static final String KEY_APPLICATION_ID = "applicationid";
    private static final String KEY_CATEGORY_DESCRIPTION = "description";
    private static final String KEY_CATEGORY_ID = "category_id";
    private static final String KEY_CATEGORY_IMAGE = "image";
    private static final String KEY_CATEGORY_LANGUAGE_id = "language_ID";
    private static final String KEY_ID = "id";
    private static final String KEY_SUBCATEGORY_ID = "sub_category_id";
    private static final String KEY_SUBCATEGORY_ITEM_NAME = "sub_category_item_name";
    private static final String KEY_SUBCATEGORY_NAME = "subcategory_name";
    private static final String TABLE_DAILY_TIPS = "DailyTips";
    private static final String TABLE_SUBCATEGORY = "Subcategory";
    String CREATE_TABLE_DAILY_TIPS = "CREATE TABLE DailyTips(id integer primary key autoincrement, image text, en_name text, en_desc text, hi_name text, hi_desc text)";
    /**
     * getCategoryDataByApplicationIdSubCat reads this table by index, from sub_category_id at 1
     * through description at 8, so the columns must keep this order.
     */
    String CREATE_TABLE_SUBCATEGORY = "CREATE TABLE Subcategory(id integer primary key autoincrement, sub_category_id text, applicationid text, category_id text, subcategory_name text, image text, language_ID integer, sub_category_item_name text, description text)";

    /**
     * Raising DATABASE_VERSION drops both tables and rebuilds them empty, discarding every stored
     * row.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS DailyTips");
        database.execSQL("DROP TABLE IF EXISTS Subcategory");
        onCreate(database);
    }

    public OfflineDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(this.CREATE_TABLE_DAILY_TIPS);
        database.execSQL(this.CREATE_TABLE_SUBCATEGORY);
    }

    /**
     * Upserts one sub-category keyed on the pair of applicationid and category.id: a row with both
     * values is overwritten, otherwise a new row is inserted. For example, inserting application 5
     * with sub-category 12 twice leaves one row holding the second call's values, while
     * sub-category 13 under application 5 adds a second row. An SQLException is printed to
     * standard output and otherwise ignored.
     */
    public void insertSubCategoryDataNew(Category category) {
        SQLiteDatabase database = getWritableDatabase();
        try {
            String query = "SELECT * FROM Subcategory WHERE applicationid = ? AND sub_category_id = ?";
            // String.valueOf turns each key into text, matching the TEXT columns that hold them.
            Cursor probe = database.rawQuery(query, new String[]{String.valueOf(category.applicationid), String.valueOf(category.id)});
            if (probe.moveToFirst()) {
                probe.close();
                System.out.println("== string : " + query);
                ContentValues values = new ContentValues();
                values.put("sub_category_id", category.id);
                values.put("applicationid", category.applicationid);
                values.put("category_id", category.categoryid);
                values.put("subcategory_name", category.subcategory_name);
                values.put("image", category.image);
                values.put("language_ID", Integer.valueOf(category.languageid));
                // These two values come from the nested Language, so category.language must be set
                // before calling.
                values.put("sub_category_item_name", category.language.name);
                values.put("description", category.language.description);
                // An existing entry is updated in place
                database.update("Subcategory", values, "applicationid = ? AND sub_category_id = ?", new String[]{String.valueOf(category.applicationid), String.valueOf(category.id)});
                return;
            }
            probe.close();
            System.out.println("== else : ");
            ContentValues newValues = new ContentValues();
            newValues.put("sub_category_id", category.id);
            newValues.put("applicationid", category.applicationid);
            newValues.put("category_id", category.categoryid);
            newValues.put("subcategory_name", category.subcategory_name);
            newValues.put("image", category.image);
            newValues.put("language_ID", Integer.valueOf(category.languageid));
            newValues.put("sub_category_item_name", category.language.name);
            newValues.put("description", category.language.description);
            database.insert("Subcategory", null, newValues);
        } catch (SQLException e) {
            System.out.println("==== exception : " + e.getMessage());
        }
    }

    /**
     * A hit needs all five fields to be equal at once: category id, application id, language id,
     * item name and sub-category id.
     */
    public boolean checkSubCategoryAvailable(Category category) {
        SQLiteDatabase database = getWritableDatabase();
        // languageid is an int and goes into the SQL text directly, while the four text keys are
        // bound as parameters.
        Cursor cursor = database.rawQuery("SELECT * FROM Subcategory WHERE category_id = ? AND applicationid = ? AND language_ID = " + category.languageid + " AND sub_category_item_name = ? AND sub_category_id = ?",
                new String[]{String.valueOf(category.categoryid), String.valueOf(category.applicationid), String.valueOf(category.language.name), String.valueOf(category.id)});
        // Returns before close, leaving the database open on a hit; the cursor is closed on both paths.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        database.close();
        return false;
    }

    /**
     * True when at least one Subcategory row exists for this application, language and category.
     * As in checkSubCategoryAvailable, the database stays open on a hit and is closed on a miss.
     */
    public boolean checkApplicationIdAvailableinSubCat(int applicationId, int languageId, String categoryId) {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM Subcategory WHERE applicationid = " + applicationId + " AND language_ID = " + languageId + " AND category_id = ?", new String[]{String.valueOf(categoryId)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        database.close();
        return false;
    }

    /**
     * Deletes the rows matched by the same five-field condition that checkSubCategoryAvailable
     * uses, then closes the database; no count of removed rows is returned.
     */
    public void deleteSubCategoryById(Category category) {
        SQLiteDatabase database = getWritableDatabase();
        database.delete("Subcategory", "category_id = ? AND applicationid = ? AND language_ID = " + category.languageid + " AND sub_category_item_name = ? AND sub_category_id = ?",
                new String[]{String.valueOf(category.categoryid), String.valueOf(category.applicationid), String.valueOf(category.language.name), String.valueOf(category.id)});
        database.close();
    }

    /**
     * Reads every Subcategory row for the given application, language and category into Category
     * objects, filling the nested Language from sub_category_item_name and description, then
     * closes the database. The result is empty when nothing matches.
     */
    public List<Category> getCategoryDataByApplicationIdSubCat(int applicationId, int languageId, String categoryId) {
        SQLiteDatabase database = getWritableDatabase();
        List<Category> list = new ArrayList<>();
        String query = "SELECT * FROM Subcategory WHERE applicationid = " + applicationId + " AND language_ID = " + languageId + " AND category_id = ?";
        System.out.println("==== getCategorySubData: " + query);
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(categoryId)});
        // moveToFirst runs before the count check; with zero rows the loop body never executes, so
        // nothing is read from the empty cursor.
        cursor.moveToFirst();
        if (cursor != null && cursor.getCount() > 0) {
            // Steps through the cursor count times, reading the current row and then advancing;
            // with 3 rows it reads positions 0, 1 and 2, and the last moveToNext moves past the
            // end.
            for (int index = 0; index < cursor.getCount(); index++) {
                Category category = new Category();
                category.id = cursor.getString(1);
                category.applicationid = cursor.getString(2);
                category.categoryid = cursor.getString(3);
                category.subcategory_name = cursor.getString(4);
                category.image = cursor.getString(5);
                // language_ID sits at index 6 and is read as an int.
                category.languageid = cursor.getInt(6);
                category.language = new Language();
                category.language.name = cursor.getString(7);
                category.language.description = cursor.getString(8);
                list.add(category);
                cursor.moveToNext();
            }
        }
        cursor.close();
        database.close();
        return list;
    }
}
