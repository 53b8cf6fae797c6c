/*
 * Shows the category list for one application id in the user's chosen language, and opens a
 * subcategory screen on tap, sometimes after an interstitial ad. onCreate first reads cached rows
 * from the local category table and requests the list over the network only when none come back.
 * parseCategories turns a JSON reply into ContentItem objects, stores each one through the
 * database helper and hands the list to showCategories. Taps go through onItemClick, which checks
 * the shared AdFlowState.clickCount to decide whether an ad comes before openSubCategory launches
 * the next screen.
 */
package developer.motape;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.gson.JsonObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import developer.motape.youTube_video.YoutubeThumbnailActivity;

import app.ads.BaseActivity;
import app.ads.MainCategoryAdLoadCallback;
import app.ads.MainCategoryCallback;
import app.adapter.CategoryAdapter;
import app.network2.ApiClient;
import app.database.DatabaseHelper;
import app.model.ContentItem;
import app.model.ItemDetail;
import app.network.ApiService;
import app.network.ItemClickListener;
import app.ads2.AdFlowState;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;
import developer.motape.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class MainCategoryActivity extends BaseActivity implements ItemClickListener {

    @BindView(dailybeautycare.skincare.beautycare.R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Replaced as a whole by the cache read in onCreate or by parseCategories; openSubCategory
     * indexes it with adapter positions, so it must match what the adapter shows.
     */
    public ArrayList<ContentItem> categories=new ArrayList<>();
    public CategoryAdapter adapter;
    @BindView(dailybeautycare.skincare.beautycare.R.id.toolbarmain)
    public Toolbar toolbarmain;
    /**
     * The "url" extra from the launching intent, later passed to YoutubeThumbnailActivity as
     * "firebaseUrl"; the request address in onCreate is a separate local that shadows it.
     */
    public String url;
    @BindView(dailybeautycare.skincare.beautycare.R.id.banner_container)
    public LinearLayout bannerContainer;
    public FavoritesPrefs prefManager;
    public DatabaseHelper dbHelper;
    @BindView(dailybeautycare.skincare.beautycare.R.id.progress)
    public ProgressBar progress;
    public ApiService apiService;
    public Call<JsonObject> call;
    /**
     * Language index from FavoritesPrefs; parseCategories handles only 0 to 4, each tied to one
     * language name.
     */
    public int languageId;

    public AdManager adManager;
    public InterstitialAd interstitialAd;
    /**
     * AdMob interstitial that onItemClick shows whenever it is non-null; nothing in this class
     * assigns it.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    @BindView(dailybeautycare.skincare.beautycare.R.id.youTubeUrl)
    public ImageView youTubeUrl;
    public String toolbarName;
    /**
     * Row of the last tap, kept so the Facebook interstitial's dismiss callback can open the row
     * the user picked.
     */
    public int selectedPosition = 0;
    /**
     * Defaults to -1 when the intent lacks "appId"; used for the cache query and the network
     * request, and passed on to SubCategoryActivity.
     */
    public int appId;

    /**
     * getIntent().getExtras() is dereferenced without a check, so launching without extras throws
     * before any view is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Resources res = getResources();
        Drawable drawable =  res.getDrawable(dailybeautycare.skincare.beautycare.R.drawable.top_lyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(drawable);
        setContentView(dailybeautycare.skincare.beautycare.R.layout.activity_maincategory);
        ButterKnife.bind(this);
        prefManager = new FavoritesPrefs(this);
        languageId = prefManager.getLanguage();
        adManager = new AdManager(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        url = getIntent().getExtras().getString("url");
        appId = getIntent().getIntExtra("appId", -1);
        toolbarName = getIntent().getExtras().getString("toolbarName");

        //-------Database-----------
        dbHelper = new DatabaseHelper(this);
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        ArrayList<ContentItem> cachedList = new ArrayList<>();
        try {
            // Selects cached rows for this app and language; the loop reads columns by position (1
            // id, 2 title, 3 application id, 4 language id, 5 image), so the table's column order
            // must match.
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM category WHERE application_id = " + appId
                    + " AND  language_id = " + languageId, null);
            if (cursor.moveToFirst()) {
                do {
                    ContentItem item = new ContentItem();
                    item.detail = new ItemDetail();
                    item.mainId = cursor.getString(1);
                    item.detail.title = cursor.getString(2);
                    item.applicationId = cursor.getString(3);
                    item.languageId = cursor.getInt(4);
                    item.image = cursor.getString(5);
                    cachedList.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            // an unreadable cache is treated as empty
        }
        // If reading fails partway, the rows already added stay in cachedList and count as a
        // non-empty cache, so no network request follows.
        categories = cachedList;

        // Only an empty cache starts a download; on that path the spinner stays visible, while the
        // offline and cached paths hide it at once.
        if (categories.size() == 0) {
            if (Utils.isNetworkAvailable(this)) {

                String url = "http://content-host.example/appmanagement123/api/";
                apiService = ApiClient.create(url).create(ApiService.class);
                call = apiService.getCategories(appId);
                // Asynchronous: onCreate goes on with ads and the toolbar while
                // MainCategoryCallback, which holds this activity, waits for the reply.
                call.enqueue(new MainCategoryCallback(this));

            } else {
                hideProgress();
                Toast.makeText(this, dailybeautycare.skincare.beautycare.R.string.string_downloadtoast, Toast.LENGTH_SHORT).show();
            }
        } else {
            hideProgress();
            showCategories(categories);
        }

        FadingCircle progressDrawable = new FadingCircle();
        progress.setIndeterminateDrawable(progressDrawable);
        loadInterstitialAd();
        toolbarmain.setTitle(toolbarName);
        toolbarmain.setNavigationIcon(dailybeautycare.skincare.beautycare.R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbarmain.setNavigationOnClickListener(v -> toolbarmain.performClick());
        toolbarmain.setTitleTextColor(Color.WHITE);
        List<String> arrayList = new ArrayList<>();
        arrayList.clear();
        arrayList.addAll(Arrays.asList(getResources().getStringArray(dailybeautycare.skincare.beautycare.R.array.array_random_text)));
        youTubeUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainCategoryActivity.this, YoutubeThumbnailActivity.class).putExtra("firebaseUrl", url).putExtra("carename", toolbarName);
                startActivity(intent);
            }
        });
    }

    /**
     * Unless the user is ad-free, starts fresh AdMob and Facebook interstitial loads on each call
     * and replaces interstitialAd. It runs from onCreate, from onItemClick when no ad is ready,
     * and again after a Facebook ad is dismissed.
     */
    public final void loadInterstitialAd() {
        if (!prefManager.isAdFree()) {
            String placementID = getString(dailybeautycare.skincare.beautycare.R.string.admob_intertitial_id);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, placementID, new AdRequest.Builder().build(), new MainCategoryAdLoadCallback(this));

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Navigation was deferred by onItemClick; it happens here, once the ad closes,
                    // using the stored selectedPosition.
                    reloadInterstitialAd(MainCategoryActivity.this);
                    openSubCategory(selectedPosition);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            // The object returned here is what onItemClick tests with isAdLoaded before showing
            // it.
            interstitialAd = adManager.loadInterstitialAd(interstitialAdListener);
        }
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Expects a boolean "status" and a "data" array whose entries carry id, applicationid,
     * category_name, image and a "language" array. When status is false, categories stays empty
     * and nothing is shown. An exception is only logged: items built so far remain in categories
     * and the database, but showCategories is skipped.
     */
    public void parseCategories(String response) {
        categories = new ArrayList<ContentItem>();
        try {
            JSONObject mainObject = new JSONObject(response);
            boolean success = mainObject.getBoolean("status");

            if (success) {
                JSONArray array = mainObject.getJSONArray("data");
                Log.d("=== api selectLanguage  ", languageId + " ");
                for (int c = 0; c < array.length(); c++) {
                    JSONObject jObject = array.getJSONObject(c);
                    ContentItem item = new ContentItem();
                    item.mainId = jObject.getString("id");
                    item.applicationId = jObject.getString("applicationid");
                    item.categoryName = jObject.getString("category_name");
                    item.image = jObject.getString("image");

                    // Title and description come from the language entry whose language_name
                    // matches languageId, ignoring case: 0 Hindi, 1 English, 2 Telugu, 3 Arebic, 4
                    // Spanish. The last matching entry wins; with none, ItemDetail keeps its
                    // initial values. Example: languageId 1 with entries Hindi then English gives
                    // the English name as title.
                    JSONArray languages = jObject.getJSONArray("language");
                    item.detail = new ItemDetail();
                    for (int k = 0; k < languages.length(); k++) {
                        JSONObject jsonObject = languages.getJSONObject(k);
                        if (languageId == 0) {
                            item.languageId = 0;
                            if (jsonObject.getString("language_name").equalsIgnoreCase("Hindi")) {
                                item.detail.title = jsonObject.getString("name");
                                item.detail.description = jsonObject.getString("description");
                            }
                        } else if (languageId == 1) {
                            item.languageId = 1;
                            if (jsonObject.getString("language_name").equalsIgnoreCase("English")) {
                                item.detail.title = jsonObject.getString("name");
                                Log.d("=== main text  ", item.detail.title + " ");
                                item.detail.description = jsonObject.getString("description");
                            }
                        } else if (languageId == 2) {
                            item.languageId = 2;
                            if (jsonObject.getString("language_name").equalsIgnoreCase("Telugu")) {
                                item.detail.title = jsonObject.getString("name");
                                item.detail.description = jsonObject.getString("description");
                            }
                        } else if (languageId == 3) {
                            item.languageId = 3;
                            if (jsonObject.getString("language_name").equalsIgnoreCase("Arebic")) {
                                item.detail.title = jsonObject.getString("name");
                                item.detail.description = jsonObject.getString("description");
                            }
                        } else if (languageId == 4) {
                            item.languageId = 4;
                            if (jsonObject.getString("language_name").equalsIgnoreCase("Spanish")) {
                                item.detail.title = jsonObject.getString("name");
                                item.detail.description = jsonObject.getString("description");
                            }
                        }
                    }
                    categories.add(item);
                    // Each item is stored as soon as it is built, so a later bad entry leaves
                    // earlier rows saved.
                    dbHelper.updateCategory(item);
                }
                showCategories(categories);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new adapter is built on each call, with this activity as listener so row taps reach
     * onItemClick; the banner is requested only for a non-empty list.
     */
    public void showCategories(ArrayList<ContentItem> categories) {
        adapter = new CategoryAdapter(this, categories, this, languageId);
        recyclerView.setAdapter(adapter);
        ArrayList<ContentItem> catNameList = new ArrayList<>();
        if (categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                catNameList.add(categories.get(i));
            }
            adManager.loadBannerAd();
        }
    }

    /**
     * Lets the anonymous Facebook listener restart ad loading on the given activity.
     */
    public static void reloadInterstitialAd(MainCategoryActivity mainCategoryActivity) {
        mainCategoryActivity.loadInterstitialAd();
    }

    /**
     * Copies the base context's current configuration over the requested override and keeps only
     * the override's uiMode, so locale and other settings follow the base resources while day or
     * night mode comes from the override. A null override passes through unchanged.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Reached through the binding on toolbar taps, which the navigation arrow also triggers;
     * onBackPressed here already destroys the banner and finishes the activity.
     */
    @OnClick({dailybeautycare.skincare.beautycare.R.id.toolbarmain})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == dailybeautycare.skincare.beautycare.R.id.toolbarmain) {
            onBackPressed();
            finish();
        }
    }

    /**
     * Uses the static AdFlowState.clickCount. At 0 or 2 it tries the Facebook ad, then the AdMob
     * ad; showing either sets the count to 1 and returns without navigating. With neither ready it
     * starts a new load and opens the row, leaving the count unchanged. At 1 the count becomes 2
     * and the row opens directly. Example with ads ready: counts 0, 1, 2 give ad, direct, ad.
     */
    @Override
    public void onItemClick(View v, int position) {
        selectedPosition = position;
        int clickCount = AdFlowState.clickCount;
        if (clickCount == 2 || clickCount == 0) {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                AdFlowState.clickCount = 1;
                interstitialAd.show();
                return;
            } else if (adMobInterstitial != null) {
                AdFlowState.clickCount = 1;
                adMobInterstitial.show(this);
                return;
            } else {
                loadInterstitialAd();
            }
        } else {
            AdFlowState.clickCount = clickCount + 1;
        }
        openSubCategory(position);
    }

    /**
     * Sends the row's id, localized title and appId under keys read from string resources; a
     * position outside categories makes get throw.
     */
    public final void openSubCategory(int position) {
        Intent intent = new Intent(this, SubCategoryActivity.class)
                .putExtra(getString(dailybeautycare.skincare.beautycare.R.string.key_cat_bean), categories.get(position).mainId)
                .putExtra(getString(dailybeautycare.skincare.beautycare.R.string.key_category_name), categories.get(position).detail.title)
                .putExtra(getString(dailybeautycare.skincare.beautycare.R.string.key_appId), appId);
        startActivity(intent);
    }

    /**
     * Does not call super; the banner is destroyed before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        adManager.destroyBanner();
        finish();
    }
}
