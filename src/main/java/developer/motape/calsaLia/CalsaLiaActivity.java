/*
 * Fetches a list of home-salon items from a server and shows each item's title and description in
 * the language picked in the app's preferences. onCreate sets up the window, views and ad helper,
 * then either sends the request or, with no network, hides the spinner and shows a toast.
 * parseSalonList turns the JSON text into ContentItem objects, installs the adapter and, unless
 * the user is ad-free, loads a native ad. A tapped row opens CalsaLiaDetailActivity with the whole
 * list and the row's index; a toolbar tap, its back arrow and the back key each close the screen.
 */
package developer.motape.calsaLia;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseActivity;
import app.calsalia.CalsaLiaCallback;
import app.calsalia.SalonAdapter;
import app.network2.ApiClient;
import app.model.ContentItem;
import app.model.ItemDetail;
import app.network.ApiService;
import app.network.ItemClickListener;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;
import developer.motape.utils.Utils;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.gson.JsonObject;

import butterknife.BindView;
import butterknife.ButterKnife;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.utils.TemplateView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class CalsaLiaActivity extends BaseActivity implements ItemClickListener {

    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public SalonAdapter salonAdapter;
    /**
     * Replaced, not cleared, on each parse, so the list given to the adapter and the one sent on a
     * row tap are the same object.
     */
    public ArrayList<ContentItem> salonList = new ArrayList<>();
    public ApiService apiService;
    public Call<JsonObject> apiCall;
    @BindView(R.id.progress)
    public ProgressBar progress;
    /**
     * Read once in onCreate; parseSalonList uses it to choose which language entry fills each
     * item.
     */
    public int languageIndex;
    public FavoritesPrefs appPrefs;


    public TemplateView templateView;
    public RelativeLayout adContainer;
    public ImageView coinsImage;
    public AdManager adManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.calsalia_toplyt);
        // setStatusBarColor only takes effect with this flag; with a transparent bar, the window
        // background drawable shows behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activity_home_salon);
        // Must follow setContentView so the bound progress field can be found, and must come
        // before progress is used further down.
        ButterKnife.bind(this);
        appPrefs = new FavoritesPrefs(this);
        languageIndex = appPrefs.getLanguage();


        templateView = findViewById(R.id.templateViewBig);
        adContainer = findViewById(R.id.relativeNativeAds);



        coinsImage=findViewById(R.id.coinsMain);
        coinsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens a fixed web address in whatever app handles it; if no app can,
                // startActivity throws.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://132.set.qureka.com/intro"));
                startActivity(browserIntent);

            }

        });

        adManager = new AdManager(this);

        recyclerView = (RecyclerView) findViewById(R.id.rvCalsaLiaList);
        toolbar = (Toolbar) findViewById(R.id.tbMakeupActivity);
        toolbar.setTitle(R.string.home_salon);
        toolbar.setTitleTextColor((getResources().getColor(R.color.white)));

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbar.setNavigationOnClickListener(v -> toolbar.performClick());
        FadingCircle loadingDrawable = new FadingCircle();
        progress.setIndeterminateDrawable(loadingDrawable);

        if (Utils.isNetworkAvailable(this)) {
            apiService = ApiClient.create("http://appserver.example/appmanagement123/api/").create(ApiService.class);
            apiCall = apiService.getCategories(42);
            // enqueue runs the request in the background, so onCreate returns before any list
            // exists; apiService and apiCall stay null when offline.
            apiCall.enqueue(new CalsaLiaCallback(this));
        } else {
            hideProgress();
            Toast.makeText(this, R.string.string_downloadtoast, Toast.LENGTH_SHORT).show();
        }


        // The back arrow's listener only calls performClick, so both the arrow and a toolbar tap
        // rely on this listener to finish.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }


    /**
     * Expects {status, data:[{id, applicationid, category_name, image, language:[{language_name,
     * name, description}]}]}, and shows nothing when status is false. A missing key or wrong type
     * throws, and the catch only logs it: items parsed before the failure stay in salonList, but
     * no adapter is set.
     */
    public void parseSalonList(String resultData) {
        salonList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(resultData);
            if (jsonObject.getBoolean("status") == true) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject1 = dataArray.getJSONObject(i);
                    ContentItem contentItem = new ContentItem();
                    contentItem.mainId = jsonObject1.getString("id");
                    contentItem.applicationId = jsonObject1.getString("applicationid");
                    contentItem.categoryName = jsonObject1.getString("category_name");
                    contentItem.image = jsonObject1.getString("image");
                    JSONArray languageArray = jsonObject1.getJSONArray("language");
                    ItemDetail itemDetail = new ItemDetail();
                    contentItem.detail = itemDetail;
                    // languageIndex 0 to 4 picks Hindi, English, Telugu, Arebic or Spanish,
                    // compared ignoring case. languageId is set on every pass, whatever the
                    // entry's name, but title and description come only from a matching entry, the
                    // last one if several match. For example, index 1 with entries Hindi then
                    // English gives the English name and languageId 1. Any other index sets
                    // neither.
                    for (int j = 0; j < languageArray.length(); j++) {
                        JSONObject jsonObject2 = languageArray.getJSONObject(j);
                        if (languageIndex == 0) {
                            contentItem.languageId = 0;
                            if (jsonObject2.getString("language_name").equalsIgnoreCase("Hindi")) {
                                contentItem.detail.title = jsonObject2.getString("name");
                                Log.d("=== lang name", contentItem.detail.title + " ");
                                contentItem.detail.description = jsonObject2.getString("description");
                            }
                        } else if (languageIndex == 1) {
                            contentItem.languageId = 1;
                            if (jsonObject2.getString("language_name").equalsIgnoreCase("English")) {
                                contentItem.detail.title = jsonObject2.getString("name");
                                Log.d("=== lang name", contentItem.detail.title + " ");
                                contentItem.detail.description = jsonObject2.getString("description");
                            }
                        } else if (languageIndex == 2) {
                            contentItem.languageId = 2;
                            if (jsonObject2.getString("language_name").equalsIgnoreCase("Telugu")) {
                                contentItem.detail.title = jsonObject2.getString("name");
                                contentItem.detail.description = jsonObject2.getString("description");
                            }
                        } else if (languageIndex == 3) {
                            contentItem.languageId = 3;
                            if (jsonObject2.getString("language_name").equalsIgnoreCase("Arebic")) {
                                contentItem.detail.title = jsonObject2.getString("name");
                                contentItem.detail.description = jsonObject2.getString("description");
                            }
                        } else if (languageIndex == 4) {
                            contentItem.languageId = 4;
                            if (jsonObject2.getString("language_name").equalsIgnoreCase("Spanish")) {
                                contentItem.detail.title = jsonObject2.getString("name");
                                contentItem.detail.description = jsonObject2.getString("description");
                            }
                        }
                    }
                    salonList.add(contentItem);
                }
                // The adapter and the ad are set up only when at least one item was parsed.
                if (salonList != null && salonList.size() > 0) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    // The activity is passed twice: once as context and once as the
                    // ItemClickListener that gets row taps.
                    salonAdapter = new SalonAdapter(CalsaLiaActivity.this, salonList, CalsaLiaActivity.this);
                    recyclerView.setAdapter(salonAdapter);

                    if (!appPrefs.isAdFree()) {
                        adManager.loadNativeAd(this, templateView, adContainer);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Copies the base context's current configuration over the override but keeps the
        // override's uiMode, so the override's day or night mode survives while the locale and
        // other settings follow the base context. A null override goes to super unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }




    @Override
    public void onItemClick(View view, int position) {
        // The whole list is passed as a Serializable extra, so ContentItem must be serializable.
        // CalsaLiaDetailActivity reads it back under the same two keys.
        Intent detailIntent = new Intent(this, CalsaLiaDetailActivity.class);
        // position indexes salonList as it was when the adapter was built.
        detailIntent.putExtra("calsaLiaPos", position);
        detailIntent.putExtra("homeSalonlist", salonList);
        startActivity(detailIntent);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, closing the screen the same way a toolbar tap does.
        finish();
    }
}
