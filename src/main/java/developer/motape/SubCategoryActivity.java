/*
 * Shows one category's subcategories in three tabs and lets the user save them for offline use
 * behind an ad. onCreate reads the category, app id and language, then getSubCategoryData loads
 * from the offline database if rows exist, or else fetches them over the network. Either source is
 * split by subcategory_name into the remedy, diet and exercise lists, which setAdapter hands to a
 * TabAdapter. The offline button runs a chain of ads: a rewarded ad, then a Facebook interstitial,
 * then an AdMob interstitial. Each path ends in downloadSubCategoryOffline, which repeats the
 * fetch with isClickFromIcon true so the rows are written to the database and the tabs are left
 * unchanged.
 */
package developer.motape;

import app.ads.BaseActivity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialog;
import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialogListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.style.Wave;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import developer.motape.adapter.TabAdapter;
import developer.motape.bean.Category;
import developer.motape.bean.Language;
import developer.motape.interfaco.APIInterface;
import app.network2.ApiClient;
import developer.motape.storage.OfflineDatabaseHelper;
import developer.motape.utils.AppPreferences;
import developer.motape.utils.AppUtils;
import developer.motape.utils.FbAdmobAdsUtils;
import developer.motape.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields annotated with BindView are filled by the generated SubCategoryActivity_ViewBinding when
 * ButterKnife.bind runs in onCreate, so they are null before that call.
 */
public class SubCategoryActivity extends BaseActivity {

    /**
     * The three lists are shared by the cache path and the network path, and setAdapter passes
     * these same fields to each new TabAdapter.
     */
    ArrayList<Category> arrayListRemedy = new ArrayList<>();
    ArrayList<Category> arrayListDiet = new ArrayList<>();
    ArrayList<Category> arrayListExercise = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.TabCategory)
    TabLayout TabCategory;
    @BindView(R.id.toolbarSub)
    Toolbar toolbarSub;
    /**
     * cat_id keys both the offline lookup and the API request, and cat_name becomes the toolbar
     * title and is passed to the adapter.
     */
    String cat_id, cat_name;
    /**
     * selectedLang picks which language entry parseSubCategoryData keeps (0 to 4), and appId
     * defaults to 0 when the intent lacks it.
     */
    int selectedLang, appId;
    @BindView(R.id.linelayout)
    LinearLayout linelayout;

    /**
     * onViewClicked opens one of these links, chosen at random, each time the deals layout is
     * tapped.
     */
    String[] deals_link = {"https://www.amazon.in/s?k=beauty+products+combo+offer&crid=3UXYFW81YITH6&sprefix=beaut%2Caps%2C295&ref=nb_sb_ss_ac-o-p_9_5&tag=YOUR_ASSOCIATE_TAG"
            , "https://www.amazon.in/s?k=best+beauty+products&crid=224ECWBQW5JDE&sprefix=best+beaut%2Caps%2C282&ref=nb_sb_ss_ac-o-p_1_10&tag=YOUR_ASSOCIATE_TAG"
            , "https://www.amazon.in/gp/bestsellers/beauty/1374298031/ref=zg_bs_nav_beauty_1_beauty&tag=YOUR_ASSOCIATE_TAG"
            , "https://www.amazon.in/gp/most-wished-for/beauty/1374407031/ref=zg_mg_tab_t_mw&tag=YOUR_ASSOCIATE_TAG"
            , "https://www.amazon.in/gp/new-releases/beauty/1374407031/ref=zg_bs_tab_t_bsnr&tag=YOUR_ASSOCIATE_TAG"
            , "https://www.amazon.in/gp/bestsellers/hpc/1374494031/ref=zg_bs_unv_hp_2_1374514031_1&tag=YOUR_ASSOCIATE_TAG"
            , "https://www.amazon.in/gp/bestsellers/hpc/1374505031/ref=zg_bs_nav_hp_2_1374494031&tag=YOUR_ASSOCIATE_TAG"
            , "https://www.amazon.in/gp/bestsellers/hpc/1374494031/ref=zg_bs_nav_hp_1_hp&tag=YOUR_ASSOCIATE_TAG"
            , "https://www.amazon.in/s?k=beauty+care&crid=1C1LCLHS7KF4O&sprefix=beauty+care%2Caps%2C279&ref=nb_sb_ss_i_3_11&tag=YOUR_ASSOCIATE_TAG"
    };
    @BindView(R.id.banner_container)
    LinearLayout bannerContainer;
    /**
     * Created in onCreate, it shows the banner, supplies both interstitials and tears the ads down
     * in onBackPressed.
     */
    FbAdmobAdsUtils fbAdmobAdsUtils;
    ProgressBar progress;
    /**
     * Loading starts in onCreate so the ad may be ready by the time the user asks to save offline;
     * rewardedAdAds checks isLoaded before showing it.
     */
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAdFB;
    com.google.android.gms.ads.InterstitialAd interstitialAdMob;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils utils = new Utils(SubCategoryActivity.this);
        utils.setStatuBarBlack();
        setContentView(R.layout.activity_sub_category);
        ButterKnife.bind(this);
        selectedLang = new AppPreferences(this).getLanguage();
        // The launching intent must carry an extras bundle; without one getExtras() returns null
        // and this line throws.
        cat_id = getIntent().getExtras().getString(getString(R.string.key_cat_bean));
        cat_name = getIntent().getExtras().getString(getString(R.string.key_category_name));
        appId = getIntent().getIntExtra(getString(R.string.key_appId), 0);
        progress = findViewById(R.id.progress);
        // The Wave drawable replaces the default spinner, and the bar stays visible until
        // setAdapter or a network callback hides it.
        Wave wave = new Wave();
        progress.setIndeterminateDrawable(wave);
        fbAdmobAdsUtils = new FbAdmobAdsUtils(SubCategoryActivity.this);
        fbAdmobAdsUtils.showBannerFb();
        toolbarSub.setTitleTextColor(getResources().getColor(R.color.white));
        toolbarSub.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbarSub.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
        toolbarSub.setTitle(cat_name);
        // setUpTab links the tabs to the pager before any adapter exists, because setAdapter reads
        // TabCategory.getTabCount() when it builds the adapter.
        setUpTab();
        getSubCategoryData();
        // Both load callbacks are empty, so the result of the load is seen only through
        // rewardedAd.isLoaded() later.
        rewardedAd = new RewardedAd(this,
                getResources().getString(R.string.admob_video_ads_id));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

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
     * Cache first: the network is tried only when the database has no rows for this app, language
     * and category, and offline with no cache shows a toast and leaves the tabs empty.
     */
    private void getSubCategoryData() {
        OfflineDatabaseHelper offlineDatabaseHelper = new OfflineDatabaseHelper(this);
        if (offlineDatabaseHelper.checkApplicationIdAvailableinSubCat(appId, selectedLang, cat_id)) {
            List<Category> mSubCatList = offlineDatabaseHelper.getCategoryDataByApplicationIdSubCat(appId, selectedLang, cat_id);
            if (mSubCatList != null && mSubCatList.size() > 0) {
                for (int i = 0; i < mSubCatList.size(); i++) {
                    // Names are matched ignoring case, so "diet" and "DIET" both go to the diet
                    // list; rows with any other name are dropped.
                    if (mSubCatList.get(i).subcategory_name.equalsIgnoreCase("REMEDY"))
                        arrayListRemedy.add(mSubCatList.get(i));
                    else if (mSubCatList.get(i).subcategory_name.equalsIgnoreCase("DIET"))
                        arrayListDiet.add(mSubCatList.get(i));
                    else if (mSubCatList.get(i).subcategory_name.equalsIgnoreCase("EXERCISE"))
                        arrayListExercise.add(mSubCatList.get(i));
                }
                setAdapter();
            }
        } else if (Utils.isNetworkAvailable(this)) {
            retrofitApiCall(false);
        } else {
            progress.setVisibility(View.GONE);
            Toast.makeText(this, R.string.string_downloadtoast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the spinner and builds a new adapter each time it runs, so the network path can call
     * it again after refilling the lists.
     */
    private void setAdapter() {
        // Logs the language of the current resource locale.
        Log.d("==subcat lang:", getResources().getConfiguration().locale.getLanguage());
        progress.setVisibility(View.GONE);
        String[] arr_types = getResources().getStringArray(R.array.array_types);
        TabAdapter vpAdapter = new TabAdapter(this, getSupportFragmentManager(), TabCategory.getTabCount(), arrayListRemedy, arrayListDiet, arrayListExercise, cat_name, arr_types);
        viewPager.setAdapter(vpAdapter);
    }

    public void setUpTab() {
        // Tab clicks and page swipes are synced both ways: the page change listener moves the tab
        // indicator, and onTabSelected moves the pager.
        TabCategory.setupWithViewPager(viewPager);
        TabCategory.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(TabCategory));
        TabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * isClickFromIcon chooses the outcome: true saves the fetched rows to the database and shows a
     * dialog, false replaces the displayed lists and rebuilds the tabs.
     */
    private void retrofitApiCall(boolean isClickFromIcon) {
        progress.setVisibility(View.VISIBLE);
        // A new Retrofit client is built on every call, using AppUtils.APP_BASE_URL.
        APIInterface apiInterface = ApiClient.create(AppUtils.APP_BASE_URL).create(APIInterface.class);
        Call<JsonObject> call = apiInterface.getSubCategory(appId, cat_id);
        // The request runs in the background, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so views can be touched there.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
                progress.setVisibility(View.GONE);
                try {

                    // A null body makes toString throw; the catch below shows the loading error, so a failed
                    // response leaves the screen unchanged with the progress bar hidden.
                    ArrayList<Category> mSubCategorylist = parseSubCategoryData(response.body().toString());
                    // Separate lists let the response be grouped before the displayed lists are
                    // touched.
                    ArrayList<Category> arrayListRemedyApi = new ArrayList<>();
                    ArrayList<Category> arrayListDietApi = new ArrayList<>();
                    ArrayList<Category> arrayListExerciseApi = new ArrayList<>();

                    if (mSubCategorylist != null && mSubCategorylist.size() > 0) {
                        for (int i = 0; i < mSubCategorylist.size(); i++) {

                            if (mSubCategorylist.get(i).subcategory_name.equalsIgnoreCase("REMEDY")) {
                                arrayListRemedyApi.add(mSubCategorylist.get(i));

                            } else if (mSubCategorylist.get(i).subcategory_name.equalsIgnoreCase("DIET")) {
                                arrayListDietApi.add(mSubCategorylist.get(i));

                            } else if (mSubCategorylist.get(i).subcategory_name.equalsIgnoreCase("EXERCISE")) {
                                arrayListExerciseApi.add(mSubCategorylist.get(i));
                            }

                        }
                    }

                    // The save path writes all three groups but never calls setAdapter, so the
                    // visible tabs keep their current data.
                    if (isClickFromIcon) {
                        addDatainDatabase(arrayListRemedyApi);
                        addDatainDatabase(arrayListDietApi);
                        addDatainDatabase(arrayListExerciseApi);

                        // The dialog's only button does nothing beyond closing it.
                        new TTFancyGifDialog.Builder(SubCategoryActivity.this)
                                .setMessage(getString(R.string.string_offlinedatatoast))
                                .setPositiveBtnBackground("#7420E5")
                                .setGifResource(R.drawable.thankyou)      //pass your gif, png or jpg
                                .isCancellable(true)
                                .setPositiveBtnText(getString(R.string.ok))
                                .OnPositiveClicked(new TTFancyGifDialogListener() {
                                    @Override
                                    public void OnClick() {

                                    }
                                })
                                .build();
                    } else {

                        // Only groups that came back non-empty are replaced. For example, a
                        // response with 3 DIET rows and 0 REMEDY rows swaps the diet list for
                        // those 3 and leaves the remedy list as it was, because adding an empty
                        // list adds nothing.
                        if (arrayListRemedyApi.size() > 0) {
                            arrayListRemedy.clear();
                        }

                        if (arrayListDietApi.size() > 0) {
                            arrayListDiet.clear();
                        }

                        if (arrayListExerciseApi.size() > 0) {
                            arrayListExercise.clear();
                        }
                        arrayListRemedy.addAll(arrayListRemedyApi);
                        arrayListDiet.addAll(arrayListDietApi);
                        arrayListExercise.addAll(arrayListExerciseApi);
                        setAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SubCategoryActivity.this, getString(R.string.string_loading_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progress.setVisibility(View.GONE);

                t.printStackTrace();

            }
        });
    }

    /**
     * For each row, deletes any existing copy found by checkSubCategoryAvailable and then inserts
     * the row, so a repeated save updates rows instead of duplicating them; a null or empty list
     * writes nothing.
     */
    private void addDatainDatabase(ArrayList<Category> arrayListParam) {
        OfflineDatabaseHelper offlineDatabaseHelper = new OfflineDatabaseHelper(SubCategoryActivity.this);
        if (arrayListParam != null && arrayListParam.size() > 0) {

            for (int i = 0; i < arrayListParam.size(); i++) {

                boolean isAvailable = offlineDatabaseHelper.checkSubCategoryAvailable(arrayListParam.get(i));
                if (isAvailable) {
                    offlineDatabaseHelper.deleteSubCategoryById(arrayListParam.get(i));
                }
                offlineDatabaseHelper.insertSubCategoryDataNew(arrayListParam.get(i));
            }
        }

    }

    /**
     * Returns the categories parsed before any JSON error. For example, if the third of 5 items
     * lacks "image", the result holds the first 2, because a category is added only after all its
     * fields are read.
     */
    private ArrayList<Category> parseSubCategoryData(final String response) {
        final ArrayList<Category> mSubCat = new ArrayList<Category>();
        // The spinner is hidden here as well as in onResponse, so parsing always leaves it hidden.
        progress.setVisibility(View.GONE);
        try {
            final JSONObject data = new JSONObject(response);
            final JSONArray dataArray = data.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                final JSONObject json = dataArray.getJSONObject(i);
                final Category category = new Category();
                category.setId(json.getString("id"));
                category.setApplicationid(json.getString("applicationid"));
                category.setCategoryid(json.getString("categoryid"));
                category.setSubcategory_name(json.getString("subcategory_name"));
                category.setImage(json.getString("image"));
                // Each category gets a fresh Language, and only the entry whose language_name
                // matches selectedLang fills its name and description: 0 "Hindi", 1 "English", 2
                // "Telugu", 3 "Arebic", 4 "Spanish". If several entries match, the last one wins;
                // if none match, both fields keep their Language defaults.
                final JSONArray languageJson = json.getJSONArray("language");
                category.language = new Language();
                for (int j = 0; j < languageJson.length(); j++) {
                    final JSONObject subJson = languageJson.getJSONObject(j);
                    if (selectedLang == 0) {
                        // languageid is set only when the language array has at least one entry
                        // and selectedLang is between 0 and 4.
                        category.languageid = 0;
                        if (subJson.getString("language_name").equalsIgnoreCase("Hindi")) {
                            category.language.name = subJson.getString("name");
                            category.language.description = subJson.getString("description");
                        }
                    } else if (selectedLang == 1) {
                        category.languageid = 1;
                        if (subJson.getString("language_name").equalsIgnoreCase("English")) {
                            category.language.name = subJson.getString("name");
                            category.language.description = subJson.getString("description");
                        }
                    } else if (selectedLang == 2) {
                        category.languageid = 2;
                        if (subJson.getString("language_name").equalsIgnoreCase("Telugu")) {
                            category.language.name = subJson.getString("name");
                            category.language.description = subJson.getString("description");
                        }
                    } else if (selectedLang == 3) {
                        category.languageid = 3;
                        if (subJson.getString("language_name").equalsIgnoreCase("Arebic")) {
                            category.language.name = subJson.getString("name");
                            category.language.description = subJson.getString("description");
                        }
                    } else if (selectedLang == 4) {
                        category.languageid = 4;
                        if (subJson.getString("language_name").equalsIgnoreCase("Spanish")) {
                            category.language.name = subJson.getString("name");
                            category.language.description = subJson.getString("description");
                        }
                    }
                }
                mSubCat.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mSubCat;
    }

    @Override
    public void onBackPressed() {
        fbAdmobAdsUtils.destortAds();
        finish();
    }

    /**
     * The generated binding routes clicks from both layouts here, and the view id picks the
     * branch.
     */
    @OnClick({R.id.linelayoutOffline, R.id.linelayoutDeals})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linelayoutOffline:
                // The positive button starts the ad chain in rewardedAdAds, while the negative
                // button and cancelling do nothing, so nothing is saved.
                new TTFancyGifDialog.Builder(SubCategoryActivity.this)
                        .setTitle(getString(R.string.app_name))
                        .setMessage(getString(R.string.please_watch_a_video_as_to_save_category_data_for_offline_uses))
                        .setPositiveBtnBackground("#FFD300")
                        .setNegativeBtnBackground("#979393")
                        .setGifResource(R.drawable.watch_video_image)      //pass your gif, png or jpg
                        .isCancellable(true)
                        .setPositiveBtnText(getString(R.string.watch_video))
                        .setNegativeBtnText(getString(R.string.no_thanks))
                        .OnPositiveClicked(new TTFancyGifDialogListener() {
                            @Override
                            public void OnClick() {
                                rewardedAdAds();
                            }
                        })
                        .OnNegativeClicked(new TTFancyGifDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .build();

                break;

            case R.id.linelayoutDeals:
                // nextInt(n) gives indices 0 to n - 1, so any of the links can be picked. The
                // array must hold at least 1 link, because nextInt(0) throws.
                int index = new Random().nextInt(deals_link.length);
                //Getting the offer
                String url = deals_link[index];
                Uri webpage = Uri.parse(url);
                // ACTION_VIEW hands the link to whatever app handles web URLs; if none is
                // installed, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
                break;
        }
    }

    /**
     * Every ad path ends here, and it repeats the fetch in save mode only when the network is
     * available.
     */
    public void downloadSubCategoryOffline() {
        if (Utils.isNetworkAvailable(SubCategoryActivity.this)) {
            retrofitApiCall(true);
        } else {
            Toast.makeText(SubCategoryActivity.this, R.string.string_downloadtoast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries ads in order: the preloaded rewarded ad, else the Facebook interstitial, whose error
     * falls through to the AdMob interstitial. With the rewarded ad, saving happens only when the
     * reward is earned, so closing it early saves nothing.
     */
    public void rewardedAdAds() {
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // User earned reward.
                    downloadSubCategoryOffline();
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Ad failed to display
                }
            };
            rewardedAd.show(SubCategoryActivity.this, adCallback);
        } else {
            loadFBInterstitialAds();
        }
    }

    /**
     * The listener drives everything: onAdLoaded shows the ad, dismissing it starts the offline
     * save, and an error falls back to the AdMob interstitial.
     */
    private void loadFBInterstitialAds() {
        interstitialAdFB = fbAdmobAdsUtils.getInterstitialAdFB();
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Utils.printLog("onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Utils.printLog("onInterstitialDismissed");
                downloadSubCategoryOffline();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Utils.printLog("onError " + adError.getErrorMessage());
                loadAdmobInterstitialAds();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Utils.printLog("onAdLoaded");
                // Shows the ad as soon as it finishes loading, with no further user action.
                interstitialAdFB.show();
                // Show the ad
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Utils.printLog("onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Utils.printLog("onLoggingImpression");
            }
        });
    }


    /**
     * Both a closed ad and a failed load start the offline save, so the data is still saved when
     * no ad can be shown.
     */
    public void loadAdmobInterstitialAds() {
        interstitialAdMob = fbAdmobAdsUtils.getInterstitialAds();
        interstitialAdMob.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                Utils.printLog("onAdClosed");
                                                super.onAdClosed();
                                                downloadSubCategoryOffline();
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                interstitialAdMob.show();
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int i) {
                                                Utils.printLog("onAdFailedToLoad");
                                                super.onAdFailedToLoad(i);
                                                downloadSubCategoryOffline();
                                            }
                                        }
        );
        // Covers an ad that had already loaded before this listener was attached, when onAdLoaded
        // would not fire for it.
        if (interstitialAdMob.isLoaded()) {
            interstitialAdMob.show();
        }
    }
}
