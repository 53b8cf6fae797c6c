/*
 * Shows the favourites saved for the current language. onCreate reads the language id from
 * FavoritesPrefs, queries the favourite_items table for that id and maps each row into a
 * ContentItem with an ItemDetail. The list goes to a FavouriteAdapter along with the language id.
 * A banner loads when there are entries; otherwise the empty-list text is shown. The Back key and
 * the toolbar both lead to onBackPressed, which finishes the activity and then calls
 * InterstitialAds.show.
 */
package developer.motape;

import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseActivity;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;
import app.adapter.FavouriteAdapter;
import app.database.DatabaseHelper;
import app.model.ContentItem;
import app.model.ItemDetail;

import butterknife.BindView;
import butterknife.ButterKnife;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

public class FavouriteActivity extends BaseActivity {

    @BindView(R.id.rvFavlist)
    public RecyclerView rvFavlist;
    @BindView(R.id.toolbarFav)
    public Toolbar toolbarFav;
    @BindView(R.id.txtNoFavData)
    public TextView txtNoFavData;
    public ArrayList<ContentItem> favourites = new ArrayList();
    public FavouriteAdapter adapter;
    public AdManager adManager;
    public int languageId;
    public DatabaseHelper dbHelper;
    public FavoritesPrefs settings;
    @Override
    public void onBackPressed() {
        finish();
        InterstitialAds.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Drawable background = this.getResources().getDrawable(R.drawable.top_lyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activity_favourite);
        ButterKnife.bind(this);
        settings = new FavoritesPrefs(this);
        languageId = settings.getLanguage();
        dbHelper = new DatabaseHelper(FavouriteActivity.this);
        // Load the favourites saved for the current language.
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        ArrayList<ContentItem> items = new ArrayList<>();
        // The language id is an int placed directly into the query text; every column is selected,
        // and the rows are read by position.
        Cursor cursor = database.rawQuery("SELECT * FROM favourite_items WHERE language_id = " + languageId, null);
        // moveToFirst returns false for an empty result, so the loop is skipped and the list stays
        // empty.
        if (cursor.moveToFirst()) {
            do {
                ContentItem item = new ContentItem();
                // Columns 1 to 8 are read by index and column 0 is skipped, so the table's column
                // order must match this mapping; a reordered or inserted column would shift every
                // field.
                item.mainId = cursor.getString(1);
                item.categoryId = cursor.getString(2);
                item.categoryName = cursor.getString(3);
                item.applicationId = cursor.getString(4);
                item.languageId = cursor.getInt(5);
                item.image = cursor.getString(6);
                item.detail = new ItemDetail();
                item.detail.title = cursor.getString(7);
                item.detail.description = cursor.getString(8);
                items.add(item);
            } while (cursor.moveToNext());
        }
        // The cursor is closed once every row has been copied into items.
        cursor.close();
        favourites = items;

        // findViewById returns the views ButterKnife already bound, so these fields keep the same
        // views.
        rvFavlist = (RecyclerView) findViewById(R.id.rvFavlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        rvFavlist.setLayoutManager(layoutManager);
        adapter = new FavouriteAdapter(FavouriteActivity.this, favourites, languageId);
        rvFavlist.setAdapter(adapter);

        toolbarFav = (Toolbar) findViewById(R.id.toolbarFav);
        toolbarFav.setTitle(getString(R.string.favourite_screen));
        toolbarFav.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbarFav.setNavigationOnClickListener(v -> toolbarFav.performClick());
        toolbarFav.setTitleTextColor(Color.WHITE);

        /*ads*/
        if (favourites != null && favourites.size() > 0) {

            // adManager is created only when there are favourites, so it stays null for an empty
            // list.
            adManager = new AdManager(this);
            adManager.loadBannerAd();
        } else {
            // With no favourites, the no-data text becomes visible and no banner is loaded.
            txtNoFavData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps the caller's uiMode while taking all other settings from the base context's
        // configuration; a null override is passed through.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes the activity, and every item, handled or not, returns true, so the event
        // always counts as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
             default:
              break;
        }
        return true;
    }
}
