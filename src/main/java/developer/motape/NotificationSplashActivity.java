/*
 * Shows a splash screen for a notification and fetches the tip categories. Once both a two-second
 * delay and the parsed response are in, it opens DailyDetailActivity with the parsed list and
 * finishes. onCreate starts the network call and the delayed runnable side by side. parseTips
 * fills the list, shows it in the RecyclerView and runs the same runnable, which counts down
 * detailWaits so that only its second run navigates. onDestroy removes the pending runnable and
 * cancels the call so that neither acts on a destroyed screen.
 */
package developer.motape;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import dailybeautycare.skincare.beautycare.R;

import app.ads.NotificationSplashCallback;
import app.adapter.TipTitleAdapter;
import app.network2.ApiClient;
import app.ads2.FavoritesPrefs;
import app.model.CategoryItem;
import app.network.ApiService;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class NotificationSplashActivity extends Activity {

    @BindView(R.id.imgSplash)
    public ImageView imgSplash;
    @BindView(R.id.rvDailyTips)
    public RecyclerView rvDailyTips;

    public ApiService apiService;
    public TipTitleAdapter tipsAdapter;
    public Handler splashHandler;
    public int selectedLanguage;
    public FavoritesPrefs preferenceHelper;
    public int languagePref;
    public ArrayList<CategoryItem> tipsList;
    /**
     * Held so that onDestroy can cancel the request if the screen closes before the response
     * arrives.
     */
    public Call<JsonObject> tipsCall;
    // The detail opens once both the delay and the parsed tips are in: each of the two runs it.
    public int detailWaits = 2;
    /**
     * Shared by the delayed post and parseTips, which must both call it for the detail screen to
     * open.
     */
    public Runnable openDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationsplash);
        ButterKnife.bind(this);
        rvDailyTips.setLayoutManager(new LinearLayoutManager(this));
        apiService = ApiClient.create("http://tips-server.example/appmanagement123/api/").create(ApiService.class);
        tipsCall = apiService.getCategories(36);
        tipsCall.enqueue(new NotificationSplashCallback(this));
        SharedPreferences pref = getSharedPreferences("notification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // languagePref comes from the "notification" preferences, or -1 when unset, and picks the
        // tip language in parseTips. selectedLanguage, read from FavoritesPrefs, picks the UI
        // locale below; the two are read independently.
        languagePref = pref.getInt("language",-1);
        preferenceHelper = new FavoritesPrefs(this);
        selectedLanguage = preferenceHelper.getLanguage();
        // 0 selects Hindi; any other value selects English.
        if(selectedLanguage == 0){
            setLocale("hi");
        }else{
            setLocale("en");
        }

        Bundle params = new Bundle();
        params.putString("MyApplication", "OnCreate");
        FirebaseAnalytics.getInstance(NotificationSplashActivity.this).logEvent("app_open", params);

        splashHandler = new Handler();
        splashHandler.postDelayed(openDetail = new Runnable() {
            @Override
            public void run() {
                // Example: whichever of the timer and parseTips runs first takes detailWaits from
                // 2 to 1 and returns. The second takes it to 0 and opens the detail screen.
                if (--detailWaits > 0) return;
                Intent intent = new Intent(NotificationSplashActivity.this, DailyDetailActivity.class);
                // Because both runs are needed, parseTips has already built tipsList by the time
                // this line runs.
                intent.putExtra("tips_detail_data",tipsList);
                startActivity(intent);
                finish();
            }
        }, 2000);

    }

    @Override
    public void onDestroy() {
        // A null token removes every pending post on this handler, including openDetail.
        splashHandler.removeCallbacksAndMessages(null);
        tipsCall.cancel();
        super.onDestroy();
    }

    public void parseTips(String  response) {
        // Each call starts a fresh list. When status is false or the JSON is malformed, openDetail
        // is not run, so the count stays above zero and the detail screen does not open from here.
        tipsList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.getBoolean("status")) {
                JSONArray teamArray = obj.getJSONArray("data");
                for (int i = 0; i < teamArray.length(); i++) {
                    JSONObject teamObj = teamArray.getJSONObject(i);
                    CategoryItem item = new CategoryItem();
                    String categories_id = teamObj.getString("id");
                    String application_id = teamObj.getString("applicationid");
                    String category_name = teamObj.getString("category_name");
                    String category_image = teamObj.getString("image");
                    item.image = category_image;
                    JSONArray languageArray = teamObj.getJSONArray("language");
                    for (int j = 0; j < languageArray.length(); j++) {
                        JSONObject languageObj = languageArray.getJSONObject(j);
                        // Only the language entry matching languagePref fills name and
                        // description. 0 matches "Hindi" and anything else, including the -1
                        // default, matches "English", compared case-insensitively. Other entries
                        // are skipped by continue. If two entries match, the later one wins; if
                        // none matches, name and description stay as the new item had them.
                        if(languagePref==0){
                            if(languageObj.getString("language_name").equalsIgnoreCase("Hindi")) {
                                item.name = languageObj.getString("name");
                            }else{
                                continue;
                            }
                        }else{
                            if(languageObj.getString("language_name").equalsIgnoreCase("English")) {
                                item.name = languageObj.getString("name");
                            }else{
                                continue;
                            }
                        }
                        item.description = languageObj.getString("description");

                    }
                    // The item is added even without a matching language entry, so the list keeps
                    // one entry per category, in response order.
                    tipsList.add(item);
                }
                tipsAdapter = new TipTitleAdapter(NotificationSplashActivity.this,tipsList);
                rvDailyTips.setAdapter(tipsAdapter);
                openDetail.run();

            }
        } catch (JSONException je) {
            // Any missing key or wrong type in the response lands here. Items parsed before the
            // failure stay in tipsList, but the adapter is not set.
            Toast.makeText(this, getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        }
    }
    public void setLocale(String lang) {

        // updateConfiguration applies the locale to this activity's resources, so strings read
        // afterwards use it. Locale.setDefault also changes the process-wide default locale.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale.setDefault(myLocale);
        conf.setLocale(myLocale);
        createConfigurationContext(conf);
        res.updateConfiguration(conf, dm);
    }
}
