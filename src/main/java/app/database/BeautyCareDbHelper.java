/*
 * Creates and versions the "BeautyCareDB" SQLite database, which holds DailyTips and Subcategory
 * tables with autoincrement ids.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BeautyCareDbHelper extends SQLiteOpenHelper {

    public BeautyCareDbHelper(Context context) {
        super(context, "BeautyCareDB", null, 1);
    }

    /**
     * These field initializers run after the super constructor, which works because
     * SQLiteOpenHelper calls onCreate only later, when the database is first opened.
     */
    public String subcategorySql = "CREATE TABLE Subcategory(id integer primary key autoincrement, " + "sub_category_id text, " + "applicationid text, " + "category_id text, " + "subcategory_name text, " + "image text, " + "language_ID integer, " + "sub_category_item_name text, " + "description text)";

    public String dailyTipsSql = "CREATE TABLE DailyTips(id integer primary key autoincrement, image text, en_name text, en_desc text, hi_name text, hi_desc text)";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(dailyTipsSql);
        db.execSQL(subcategorySql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Any version change drops both tables and recreates them empty, so all stored rows are
        // lost.
        db.execSQL("DROP TABLE IF EXISTS DailyTips");
        db.execSQL("DROP TABLE IF EXISTS Subcategory");

        db.execSQL(dailyTipsSql);
        db.execSQL(subcategorySql);

    }
}
