/*
 * Keeps one local SQLite store with three tables (categories, favourites and searchable items),
 * all created on first open. Categories are upserted by name through insertCategory and read back
 * per application and language by getCategory. Favourites are added, checked by main_id, deleted
 * by main_id and listed per language_id value. Every reader maps cursor columns by position onto
 * Category, Language or Item fields, so the column order in onCreate and the indexes in each
 * reader must stay in step. Some methods swallow database errors and return an empty list or false
 * instead of throwing.
 */
package developer.motape.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import developer.motape.bean.Category;
import developer.motape.bean.Item;
import developer.motape.bean.Language;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    public static final String DATABASE = "facepack";
    private static final String Id = "id";
    public static final String TABLE_CATEGORY = "category";
    public static final String TABLE_FAVOURITE = "favourite_items";

    /**
     * Opens the database named by DATABASE at schema version 1 with the default cursor factory;
     * onCreate runs only when that database does not exist yet.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE, null, 1);
    }

    /**
     * The constructor passes version 1, so raising it later runs this empty body and leaves
     * existing tables and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Column positions matter here: getCategory reads category_id through image as cursor
        // indexes 1 to 5, with the Id key at 0.
        database.execSQL("CREATE TABLE category(Id INTEGER PRIMARY KEY, category_id TEXT,category_name TEXT, application_id TEXT,language_id INTEGER,image TEXT)");
        // Both favourite readers depend on this order, reading main_id at index 1 through
        // description at index 8.
        database.execSQL("CREATE TABLE favourite_items(Id INTEGER PRIMARY KEY, main_id TEXT, category_id TEXT,category_name TEXT, application_id TEXT,language_id INTEGER,image TEXT, title TEXT, description TEXT)");
        // Columns in the order GetItemsByName reads them into an Item.
        database.execSQL("CREATE TABLE items(Id INTEGER PRIMARY KEY, category_id INTEGER, caption TEXT, description TEXT, keyword TEXT)");
    }

    /**
     * Upserts one category keyed on its language name. If any row already has that category_name,
     * every such row is overwritten with this category's fields; otherwise a new row is inserted.
     * For example, saving a category named Hair twice leaves one row holding the second call's
     * values. An SQLException from the probe, update or insert is caught and ignored.
     */
    public void insertCategory(Category category) {
        SQLiteDatabase database = getWritableDatabase();
        try {
            String query = "SELECT * FROM category WHERE category_name = ?";
            // The same argument array serves as the probe's parameter and as the update's where
            // argument, so the update touches exactly the rows the probe found.
            String[] nameArgs = new String[]{String.valueOf(category.language.name)};
            Cursor probe = database.rawQuery(query, nameArgs);
            // The probe cursor is closed on both branches before any write.
            if (probe.moveToFirst()) {
                probe.close();
                ContentValues values = new ContentValues();
                values.put("category_id", category.id);
                values.put("category_name", category.language.name);
                values.put("application_id", category.applicationid);
                // Stored as an integer to match the INTEGER column and the numeric filter in
                // getCategory.
                values.put("language_id", Integer.valueOf(category.languageid));
                values.put("image", category.image);
                database.update("category", values, "category_name = ?", nameArgs);
                return;
            }
            probe.close();
            ContentValues newValues = new ContentValues();
            newValues.put("category_id", category.id);
            newValues.put("category_name", category.language.name);
            newValues.put("application_id", category.applicationid);
            newValues.put("language_id", Integer.valueOf(category.languageid));
            newValues.put("image", category.image);
            database.insert("category", null, newValues);
        } catch (SQLException e) {
        }
    }

    /**
     * Returns every category row whose application_id and language_id equal the given numbers, in
     * cursor order, with both ints written straight into the SQL text. Any exception while
     * querying or reading ends the work and returns the rows gathered so far, possibly none.
     */
    public ArrayList<Category> getCategory(int applicationId, int languageId) {
        SQLiteDatabase database = getReadableDatabase();
        ArrayList<Category> list = new ArrayList<>();
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM category WHERE application_id = " + applicationId + " AND  language_id = " + languageId, null);
            if (cursor.moveToFirst()) {
                do {
                    Category category = new Category();
                    // Language is created first because the category name is stored on this nested
                    // object.
                    category.language = new Language();
                    category.id = cursor.getString(1);
                    category.language.name = cursor.getString(2);
                    category.applicationid = cursor.getString(3);
                    category.languageid = cursor.getInt(4);
                    category.image = cursor.getString(5);
                    list.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Inserts one favourite row without checking for an existing one, so calling it twice for the
     * same category stores two rows; isFav is the separate check. Returns the new row id, or -1
     * when SQLiteDatabase.insert fails. category.language must be non-null, since its name and
     * description fill title and description.
     */
    public long addToFavorite(Category category) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        // main_id takes category.id, the key that isFav and deleteData match on, while
        // category_name holds subcategory_name rather than the language name.
        values.put("main_id", category.id);
        values.put("category_id", category.categoryid);
        values.put("category_name", category.subcategory_name);
        values.put("application_id", category.applicationid);
        values.put("language_id", Integer.valueOf(category.languageid));
        values.put("image", category.image);
        values.put("title", category.language.name);
        values.put("description", category.language.description);
        return database.insert("favourite_items", null, values);
    }

    /**
     * Lists favourites stored with language_id 1 and maps columns 1 to 8 back onto the same fields
     * addToFavorite wrote them from. Unlike getCategory, this method does not catch query errors.
     */
    public ArrayList<Category> getFavoriteEnglishList() {
        SQLiteDatabase database = getReadableDatabase();
        ArrayList<Category> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM favourite_items WHERE language_id = 1", null);
        if (cursor.moveToFirst()) {
            do {
                Category category = new Category();
                category.id = cursor.getString(1);
                category.categoryid = cursor.getString(2);
                category.subcategory_name = cursor.getString(3);
                category.applicationid = cursor.getString(4);
                category.languageid = cursor.getInt(5);
                category.image = cursor.getString(6);
                category.language = new Language();
                category.language.name = cursor.getString(7);
                category.language.description = cursor.getString(8);
                list.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same column mapping as getFavoriteEnglishList but selects rows with language_id 0;
     * rows with any other language_id appear in neither list.
     */
    public ArrayList<Category> getFavoriteHindiList() {
        SQLiteDatabase database = getReadableDatabase();
        ArrayList<Category> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM favourite_items WHERE language_id = 0", null);
        if (cursor.moveToFirst()) {
            do {
                Category category = new Category();
                category.id = cursor.getString(1);
                category.categoryid = cursor.getString(2);
                category.subcategory_name = cursor.getString(3);
                category.applicationid = cursor.getString(4);
                category.languageid = cursor.getInt(5);
                category.image = cursor.getString(6);
                category.language = new Language();
                category.language.name = cursor.getString(7);
                category.language.description = cursor.getString(8);
                list.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Reports whether any favourite row has main_id equal to category.id. An SQLiteException
     * during the query leaves the answer false, and the database is closed before returning in
     * both cases.
     */
    public boolean isFav(Category category) {
        SQLiteDatabase database = getWritableDatabase();
        Boolean found = false;
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM favourite_items WHERE main_id =?", new String[]{category.id});
            found = cursor.getCount() > 0;
            cursor.close();
        } catch (SQLiteException e) {
        }
        database.close();
        return found.booleanValue();
    }

    /**
     * Removes every favourite with this main_id and returns true whether zero or many rows were
     * deleted.
     */
    public boolean deleteData(String mainId) {
        getWritableDatabase().delete("favourite_items", "main_id = ?", new String[]{mainId});
        return true;
    }

    /**
     * Returns matching items in cursor order, or an empty list when nothing matches.
     */
    public List<Item> GetItemsByName(String name) {
        List<Item> list = new ArrayList<>();
        String pattern = "%" + name + "%";
        // Reads the "items" table, which this helper's onCreate creates. The name is wrapped in %
        // for a substring match; % or _ inside name
        // also act as wildcards.
        Cursor cursor = getWritableDatabase().rawQuery("SELECT * FROM items Where keyword like ? or caption like ?", new String[]{pattern, pattern});
        if (cursor.moveToFirst()) {
            do {
                list.add(new Item(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }
}
