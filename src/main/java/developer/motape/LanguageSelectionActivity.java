/*
 * Runs a screen where the user picks an app language from a two-column grid. onCreate sets the
 * layout and binds the toolbar and list views before setupUI uses them. Then it creates the
 * preference helpers and shows a banner ad. Tapping a language stores the new locale and its
 * numeric code, then restarts the app from its launch activity.
 */
package developer.motape;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads2.FavoritesPrefs;

import developer.motape.adapter.AdapterLanguageSelection;
import developer.motape.listener.ItemClickListener;
import developer.motape.utils.AppPreferences;
import developer.motape.utils.FbAdmobAdsUtils;
import developer.motape.utils.Utils;

public class LanguageSelectionActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewLanguage)
    RecyclerView recyclerViewLanguage;
    AppPreferences appPreferences;
    public FavoritesPrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils utils = new Utils(this);
        utils.setStatuBarBlack();
        setContentView(R.layout.activity_language_selection);
        // Must follow setContentView, since the bound views are looked up in the window's view
        // tree, and must precede setupUI, which dereferences toolbar and recyclerViewLanguage.
        ButterKnife.bind(this);
        appPreferences = new AppPreferences(this);
        prefs = new FavoritesPrefs(this);
        setupUI();
        setupBannerAds();
    }

    private void setupUI() {
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        recyclerViewLanguage.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // The adapter reports the tapped grid position, which indexes both string arrays below, so
        // they must stay the same length and order.
        recyclerViewLanguage.setAdapter(new AdapterLanguageSelection(this, position -> {

            String[] languageList = getResources().getStringArray(R.array.language_list);
            String[] languageArray = getResources().getStringArray(R.array.language_list_in_integer);
            // Takes the second comma-separated field of the tapped entry as the locale code; an
            // entry without a comma throws ArrayIndexOutOfBoundsException.
            String lan = languageList[position].split(",")[1];
            MyApplication.localeHelper.setNewLocale(LanguageSelectionActivity.this, lan);
            // The parallel array holds the numeric form of the language, parsed here; a
            // non-numeric entry throws NumberFormatException before the restart.
            appPreferences.setLanguage(Integer.parseInt(languageArray[position]));
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            // Clearing the task and starting a new one discards every open activity, so the whole
            // app is rebuilt under the new locale.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }));
    }

    private void setupBannerAds() {
        FbAdmobAdsUtils fbAdmobAdsUtils = new FbAdmobAdsUtils(this);
        fbAdmobAdsUtils.showBannerFb();
    }

}
