/*
 * Fetches a remote list of seasonal items, sorts it into winter, summer and monsoon lists, and
 * shows each list in its own horizontal row. onCreate reads the saved language index from shared
 * preferences and, when the network is up, starts an asynchronous request whose callback object is
 * given this activity. The two static helpers take the activity as an argument and work on its
 * public fields. parseSeasonResponse fills the three lists, and setupRecyclerViews hands those
 * same list objects to the three adapters.
 */
package developer.motape.ralvoLio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.BaseActivity;
import app.network2.ApiClient;
import app.databinding.MultiListBaseBinding;
import app.ads2.AdManager;
import developer.motape.utils.Utils;
import app.model.ContentItem;
import app.model.ItemDetail;
import app.network.ApiService;
import app.ralvolio.BlueSeasonAdapter;
import app.ralvolio.OrangeSeasonAdapter;
import app.ralvolio.PlainSeasonAdapter;
import app.ralvolio.RalvoLioResponseCallback;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class NewRalvoLioActivity extends BaseActivity  {

    /**
     * Each list starts empty and only grows in parseSeasonResponse. Items are appended, so parsing
     * a second response would add to the existing items rather than replace them.
     */
    public ArrayList<ContentItem> winterList = new ArrayList<>();
    public ArrayList<ContentItem> summerList = new ArrayList<>();
    public ArrayList<ContentItem> monsoonList = new ArrayList<>();
    public PlainSeasonAdapter winterAdapter;
    public OrangeSeasonAdapter summerAdapter;
    public BlueSeasonAdapter monsoonAdapter;
    public AdManager contentHelper;
    public ApiService apiService;
    public ProgressBar progressBar;
    /**
     * Read in onCreate, and -1 when nothing was saved. parseSeasonResponse handles 0 to 4; any
     * other value matches no branch, so every item's title and description stay unset.
     */
    public int selectedLanguage;

    public ImageView coinsButton;
    public MultiListBaseBinding binding;
    public String seasonTitle;

    /**
     * Holds the request started in onCreate; it stays null when the device was offline.
     */
    public Call<JsonObject> responseCall;


    // Sorts the items of the response into the season lists, keeping only the text of the chosen language
    public static void parseSeasonResponse(NewRalvoLioActivity activity, String str) {
        // The spinner is hidden before parsing starts, so it goes away even when parsing fails
        // below.
        activity.progressBar.setVisibility(View.GONE);

        // A malformed body, or any item missing a key, throws here. Items already added stay in
        // their lists, and the failing item and all items after it are dropped.
        // The catch then shows a loading error.
        try {
            JSONObject onlyData = new JSONObject(str);

            JSONArray dataArray = onlyData.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.getJSONObject(i);
                ContentItem contentItem = new ContentItem();

                contentItem.mainId = object.getString("id");
                contentItem.applicationId = object.getString("applicationid");
                contentItem.categoryName = object.getString("subcategory_name");
                contentItem.image = object.getString("image");

                JSONArray jSLanguage = object.getJSONArray("language");


                // A fresh detail is made for each item, so an item with no matching language entry
                // keeps an unset title and description rather than carrying over another item's
                // text.
                contentItem.detail = new ItemDetail();
                // Each item carries one entry per language, and only the entry whose language_name
                // matches the saved index fills the detail. Example: with selectedLanguage 1 and
                // entries Hindi then English, the Hindi entry is skipped and the English name and
                // description are copied. If two entries match, the later one wins.
                for (int j = 0; j < jSLanguage.length(); j++) {
                    JSONObject json_data1 = jSLanguage.getJSONObject(j);
                    // languageId is set on every pass even when no entry matches, so it records
                    // the requested language, not one that was found.
                    if (activity.selectedLanguage == 0) {
                        contentItem.languageId = 0;
                        if (json_data1.getString("language_name").equalsIgnoreCase("Hindi")) {
                            contentItem.detail.title = json_data1.getString("name");
                            contentItem.detail.description = json_data1.getString("description");
                        }
                    } else if (activity.selectedLanguage == 1) {
                        contentItem.languageId = 1;
                        if (json_data1.getString("language_name").equalsIgnoreCase("English")) {
                            contentItem.detail.title = json_data1.getString("name");
                            contentItem.detail.description = json_data1.getString("description");
                        }

                    } else if (activity.selectedLanguage == 2) {
                        contentItem.languageId = 2;
                        if (json_data1.getString("language_name").equalsIgnoreCase("Telugu")) {
                            contentItem.detail.title = json_data1.getString("name");
                            contentItem.detail.description = json_data1.getString("description");
                        }

                    } else if (activity.selectedLanguage == 3) {
                        contentItem.languageId = 3;
                        if (json_data1.getString("language_name").equalsIgnoreCase("Arebic")) {
                            contentItem.detail.title = json_data1.getString("name");
                            contentItem.detail.description = json_data1.getString("description");
                        }

                    } else if (activity.selectedLanguage == 4) {
                        contentItem.languageId = 4;
                        if (json_data1.getString("language_name").equalsIgnoreCase("Spanish")) {
                            contentItem.detail.title = json_data1.getString("name");
                            contentItem.detail.description = json_data1.getString("description");
                        }
                    }
                }


                // The name is compared case-insensitively, so "winter" and "Winter" both go to
                // winterList. An item with any other subcategory is parsed but added to no list.
                if (object.getString("subcategory_name").equalsIgnoreCase("WINTER")) {
                    activity.winterList.add(contentItem);
                    Log.d("=== arrayListWinter", activity.winterList.size() + " ");
                } else if (object.getString("subcategory_name").equalsIgnoreCase("SUMMER")) {
                    activity.summerList.add(contentItem);
                } else if (object.getString("subcategory_name").equalsIgnoreCase("MONSOON")) {
                    activity.monsoonList.add(contentItem);

                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(dailybeautycare.skincare.beautycare.R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the content area and binds each list to its row: winter to the bottom row, summer to
     * the middle, monsoon to the top. Each adapter gets the activity, the same list object that
     * parsing filled, and the season title from the intent.
     */
    public static void setupRecyclerViews(NewRalvoLioActivity activity) {

        activity.progressBar.setVisibility(View.GONE);
        activity.binding.firstLayout.setVisibility(View.VISIBLE);
        // The else-if chain makes at most one banner request. It is loaded once if any of the
        // three lists has an item, and not at all when all are empty, for example after a parse
        // that failed on the first item.
        if (activity.winterList != null && activity.winterList.size() > 0) {
            activity.contentHelper.loadBannerAd();
        } else if (activity.summerList != null && activity.summerList.size() > 0) {
            activity.contentHelper.loadBannerAd();
        } else if (activity.monsoonList != null && activity.monsoonList.size() > 0) {
            activity.contentHelper.loadBannerAd();

        }
        // Every row scrolls sideways. The layout managers use the application context, while the
        // adapters take the activity.
        activity.binding.recyclerBottom.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        activity.winterAdapter = new PlainSeasonAdapter( activity, activity.winterList, activity.seasonTitle);
        activity.binding.recyclerBottom.setAdapter(activity.winterAdapter);


        activity.binding.recyclerMiddle.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        activity.summerAdapter = new OrangeSeasonAdapter( activity, activity.summerList, activity.seasonTitle);
        activity.binding.recyclerMiddle.setAdapter(activity.summerAdapter);

        activity.binding.recyclerTop.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        activity.monsoonAdapter = new BlueSeasonAdapter(activity, activity.monsoonList, activity.seasonTitle);
        activity.binding.recyclerTop.setAdapter(activity.monsoonAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background and transparent status bar are set before the layout is inflated.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
        Window window = this.getWindow();
        Drawable background = getResources().getDrawable(dailybeautycare.skincare.beautycare.R.drawable.season_toplyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);

        // Data binding inflates the layout and gives typed access to the toolbar, the three rows
        // and firstLayout, which setupRecyclerViews uses.
        binding = DataBindingUtil.setContentView(this, dailybeautycare.skincare.beautycare.R.layout.activity_new_season_care);

        coinsButton = findViewById(dailybeautycare.skincare.beautycare.R.id.coinsMain);

        // Opens an external web page in whichever app handles ACTION_VIEW for it.
        coinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("https://132.set.qureka.com/intro"));
                startActivity(intent);
            }
        });


        SharedPreferences prefs = getSharedPreferences("notification", MODE_PRIVATE);
        // Same preferences file that AlarmReceiver reads for its on/off switch.
        selectedLanguage = prefs.getInt("language", -1);
        contentHelper = new AdManager(this);
        // The starting intent must carry extras, because getExtras() returns null otherwise and
        // this line throws. The title goes to the toolbar and to all three adapters.
        this.seasonTitle = getIntent().getExtras().getString(getString(dailybeautycare.skincare.beautycare.R.string.key_seasonal_title));

        progressBar = (ProgressBar) findViewById(dailybeautycare.skincare.beautycare.R.id.progress);
        progressBar.setIndeterminateDrawable(new FadingCircle());
        boolean isNetworkAvailable = Utils.isNetworkAvailable(this);


        // When offline, no request is made, and nothing in this class fills the lists or builds
        // the adapters. Only the toolbar and a toast are shown.
        if (isNetworkAvailable) {

            progressBar.setVisibility(View.VISIBLE);
            apiService = ApiClient.create("http://backend.example/appmanagement123/api/").create(ApiService.class);
            responseCall = apiService.getSubcategories(37, "5");
            // enqueue runs the call in the background, and Retrofit on Android delivers the result
            // on the main thread to the callback that holds this activity.
            responseCall.enqueue(new RalvoLioResponseCallback(this));

        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, dailybeautycare.skincare.beautycare.R.string.internet_connection, Toast.LENGTH_SHORT).show();
        }

        binding.toolbar.setTitle(this.seasonTitle);
        binding.toolbar.setTitleTextColor(getResources().getColor(dailybeautycare.skincare.beautycare.R.color.white));

        binding.toolbar.setNavigationIcon(dailybeautycare.skincare.beautycare.R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
                finish();
            }
        });
    }


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Takes the base context's configuration but keeps the uiMode the caller asked for.
        // Example: if the override asks for night mode while the base has a larger font scale, the
        // result has the base font scale with night mode. A null override is passed on unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
}
