/*
 * Downloads one fixed category list, shows it as a two-column grid of makeup tips and opens
 * MakeupHacksDetail with the tapped position and the whole list. onCreate wires the views, mostly
 * with findViewById, and starts the asynchronous request. parseMakeupHacks turns a reply string
 * into makeupList in the chosen language and calls showMakeupList, which installs the adapter and,
 * unless the user is ad-free, a native ad. Nothing is cached, so every launch needs the network.
 */
package developer.motape;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.gson.JsonObject;

import butterknife.BindView;
import butterknife.ButterKnife;

import developer.motape.utils.TemplateView;

import app.ads.BaseActivity;
import app.ads.MakeUpHacksCallback;
import app.adapter.MakeupAdapter;
import app.network2.ApiClient;
import app.model.ContentItem;
import app.model.ItemDetail;
import app.network.ApiService;
import app.network.ItemClickListener;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;
import developer.motape.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class MakeUpHacksActivity extends BaseActivity implements ItemClickListener {
    /**
     * Found by id in onCreate; it gets its grid layout manager only once showMakeupList has items.
     */
    public RecyclerView recyclerView;
    /**
     * Passed whole to the detail screen as a serializable extra, so its items must serialize.
     */
    public ArrayList<ContentItem> makeupList=new ArrayList<>();
    public MakeupAdapter adapter;
    @BindView(dailybeautycare.skincare.beautycare.R.id.progress)
    public ProgressBar progress;
    public ApiService apiService;
    public Call<JsonObject> call;
    public int languageId;
    public AdManager adManager;
    public Toolbar toolbar;
    public FavoritesPrefs prefManager;
    public TemplateView templateView;
    public ImageView coinsIcon;
    public RelativeLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Resources res = getResources();
        Drawable drawable =  res.getDrawable(dailybeautycare.skincare.beautycare.R.drawable.makeup_bg);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(drawable);
        setContentView(dailybeautycare.skincare.beautycare.R.layout.activity_make_up_hacks);
        ButterKnife.bind(this);
        templateView = findViewById(dailybeautycare.skincare.beautycare.R.id.templateViewBig);
        nativeAdContainer = findViewById(dailybeautycare.skincare.beautycare.R.id.relativeNativeAds);
        coinsIcon = (ImageView) findViewById(dailybeautycare.skincare.beautycare.R.id.coinsMain);
        // Opens a fixed web page in an external viewer through ACTION_VIEW.
        coinsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://132.set.qureka.com/intro")));

            }
        });
        adManager=new AdManager(this);
        prefManager = new FavoritesPrefs(this);
        languageId = prefManager.getLanguage();
        recyclerView=(RecyclerView)findViewById(dailybeautycare.skincare.beautycare.R.id.rvMakeUpList);
        toolbar=(Toolbar)findViewById(dailybeautycare.skincare.beautycare.R.id.tbMakeupActivity);
        toolbar.setTitle(dailybeautycare.skincare.beautycare.R.string.makeup_hacks);
        toolbar.setTitleTextColor(getResources().getColor(dailybeautycare.skincare.beautycare.R.color.white));
        toolbar.setNavigationIcon(dailybeautycare.skincare.beautycare.R.drawable.ic_arrow_back_black_24dp);
        // Both the navigation arrow and a plain toolbar tap finish the activity.
        toolbar.setNavigationOnClickListener(view -> finish());
        FadingCircle progressDrawable = new FadingCircle();
        progress.setIndeterminateDrawable(progressDrawable);

        // Always calls getCategories(41), whatever the languageId or intent extras; offline, the
        // spinner is hidden and a toast shown instead.
        if(Utils.isNetworkAvailable(this)){
            String url="http://content-host.example/appmanagement123/api/";
            apiService = ApiClient.create(url).create(ApiService.class);
            call = apiService.getCategories(41);
            // Asynchronous; MakeUpHacksCallback receives this activity and onCreate continues at
            // once.
            call.enqueue(new MakeUpHacksCallback(MakeUpHacksActivity.this));
        } else {
            hideProgress();
            Toast.makeText(this,dailybeautycare.skincare.beautycare.R.string.string_downloadtoast,Toast.LENGTH_SHORT).show();
        }

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // makeupList starts empty, so this call does nothing unless items were already added; the
        // list appears when parseMakeupHacks calls showMakeupList.
        showMakeupList();
    }

    /**
     * As in MainCategoryActivity, the base configuration replaces the override except for its
     * uiMode.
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

    public void hideProgress() {
        progress.setVisibility(View.GONE);

    }

    /**
     * Same reply shape as the category list. A bad entry stops parsing, keeps the items parsed so
     * far and shows only the loading-error toast. Results are not written to the database.
     */
    public void parseMakeupHacks(String response) {
        makeupList=new ArrayList<ContentItem>();
        try{
            JSONObject mainObject = new JSONObject(response);
            boolean success = mainObject.getBoolean("status");

            if (success){
                // Getting JSON Array

                JSONArray array = mainObject.getJSONArray("data");
                for(int c = 0; c < array.length(); c++){

                    JSONObject jObject = array.getJSONObject(c);

                    ContentItem item = new ContentItem();
                    item.mainId = jObject.getString("id");
                    item.applicationId = jObject.getString("applicationid");
                    item.categoryName = jObject.getString("category_name");
                    item.image = jObject.getString("image");

                    JSONArray languages = jObject.getJSONArray("language");
                    item.detail = new ItemDetail();
                    for(int k=0; k < languages.length(); k++){
                        // Same language matching as MainCategoryActivity.parseCategories: 0 Hindi,
                        // 1 English, 2 Telugu, 3 Arebic, 4 Spanish, ignoring case; the last
                        // matching entry wins.
                        JSONObject jsonObject = languages.getJSONObject(k);
                        if(languageId==0){
                            item.languageId=0;
                            if(jsonObject.getString("language_name").equalsIgnoreCase("Hindi")){
                                item.detail.title=jsonObject.getString("name");
                                Log.d("=== lang name", item.detail.title +" ");
                                item.detail.description=jsonObject.getString("description");
                            }
                        }else if(languageId==1){
                            item.languageId=1;

                            if(jsonObject.getString("language_name").equalsIgnoreCase("English")){
                                item.detail.title=jsonObject.getString("name");
                                Log.d("=== lang name", item.detail.title +" ");
                                item.detail.description=jsonObject.getString("description");
                            }
                        }else if(languageId==2){
                            item.languageId=2;
                            if(jsonObject.getString("language_name").equalsIgnoreCase("Telugu")){
                                item.detail.title=jsonObject.getString("name");
                                item.detail.description=jsonObject.getString("description");
                            }
                        }else if(languageId==3){
                            item.languageId=3;
                            if(jsonObject.getString("language_name").equalsIgnoreCase("Arebic")){
                                item.detail.title=jsonObject.getString("name");
                                item.detail.description=jsonObject.getString("description");
                            }
                        }else if(languageId==4){
                            item.languageId=4;
                            if(jsonObject.getString("language_name").equalsIgnoreCase("Spanish")){
                                item.detail.title=jsonObject.getString("name");
                                item.detail.description=jsonObject.getString("description");
                            }
                        }
                    }
                    makeupList.add(item);
                }
                // Reached only after every entry has parsed.
                showMakeupList();
            }
        }catch(Exception e){
            e.printStackTrace();
            Toast.makeText(this, getString(dailybeautycare.skincare.beautycare.R.string.string_loading_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing for a null or empty list. Each call installs a fresh two-column
     * GridLayoutManager and adapter, and for users who are not ad-free asks AdManager for another
     * native ad into templateView and nativeAdContainer.
     */
    public final void showMakeupList() {
        if(makeupList!=null&&makeupList.size()>0){
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
            adapter=new MakeupAdapter(this,makeupList,this);
            recyclerView.setAdapter(adapter);
            if(!prefManager.isAdFree()) {
                adManager.loadNativeAd(this, templateView, nativeAdContainer);
            }


        }
    }

    /**
     * Finishes without calling super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Passes the adapter position and the full list under "makeupPos" and "makeuplist", the keys
     * MakeupHacksDetail reads to open its pager on the same item.
     */
    @Override
    public void onItemClick( View v, int position) {
        Intent intent = new Intent(MakeUpHacksActivity.this, MakeupHacksDetail.class);
        intent.putExtra("makeupPos", position);
        intent.putExtra("makeuplist", makeupList);
        startActivity(intent);
    }
}
