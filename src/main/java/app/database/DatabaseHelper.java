/*
 * Manages the "facepack" database, with a category table and a favourite_items table filled from
 * ContentItem objects. isFavourite checks favourite_items by main_id, and updateCategory upserts a
 * category keyed by its name. Both drop SQLite errors, so a failure shows only as a false result
 * or an unchanged table.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.ContentItem;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "facepack", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Id is an INTEGER PRIMARY KEY, which aliases the rowid, so SQLite fills it on insert when
        // it is left out.
        String crt_category = "CREATE TABLE category(Id INTEGER PRIMARY KEY, " +
                "category_id TEXT,category_name TEXT, application_id TEXT,language_id INTEGER,image TEXT)";

        String crt_fav = "CREATE TABLE favourite_items(Id INTEGER PRIMARY KEY, " +
                "main_id TEXT, category_id TEXT,category_name TEXT, application_id TEXT,language_id INTEGER,image TEXT," +
                " title TEXT, description TEXT)";

        db.execSQL(crt_category);
        db.execSQL(crt_fav);

    }

    /**
     * Returns true when at least one favourite row has this item's mainId.
     */
    public boolean isFavourite(ContentItem one) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res;
        Boolean retVal = false;

        try {
            res = db.rawQuery("SELECT * FROM favourite_items WHERE main_id =?", new String[]{one.mainId});
            if (res.getCount() > 0) retVal = true;

            res.close();
        } catch (SQLiteException e) {
        }
        // The database is closed after every check, including after a caught SQLiteException.
        db.close();
        return retVal;
    }

    /**
     * Empty, so a version bump would leave the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    // Updates the category row with the same name, or inserts a new one.
    public void updateCategory(ContentItem classContent) {
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            // Rows are matched by name (detail.title), not by id; if several rows share a name,
            // the update changes them all.
            Cursor checkCursor = db.rawQuery("SELECT * FROM category WHERE " +
                    "category_name = ?", new String[]{String.valueOf(classContent.detail.title)});
            if (checkCursor.moveToFirst()) {
                try {
                    ContentValues cv = new ContentValues();
                    // ContentItem.mainId goes into category_id, and the same item fields fill both
                    // the update and insert branches.
                    cv.put("category_id", classContent.mainId);
                    cv.put("category_name", classContent.detail.title);
                    cv.put("application_id", classContent.applicationId);
                    cv.put("language_id", classContent.languageId);
                    cv.put("image", classContent.image);

                    db.update("category", cv, "category_name = ?",
                            new String[]{String.valueOf(classContent.detail.title)});

                } catch (SQLException e) {
                }
            } else {
                try {
                    ContentValues cv = new ContentValues();
                    cv.put("category_id", classContent.mainId);
                    cv.put("category_name", classContent.detail.title);
                    cv.put("application_id", classContent.applicationId);
                    cv.put("language_id", classContent.languageId);
                    cv.put("image", classContent.image);

                    db.insert("category", null, cv);

                } catch (SQLException e) {
                }
            }
            // Any SQLException is dropped silently, leaving the category table unchanged.
            checkCursor.close();

        } catch (SQLException e) {
        }

    }


}
