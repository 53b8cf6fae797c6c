/*
 * Fetches hair style image names from a remote API, shows them in a two-column grid and opens a
 * swipeable detail screen at the tapped image, with the favourites screen reachable from the
 * toolbar. onCreate styles the window, sets up the ad and prefs helpers, and enqueues an
 * asynchronous request whose HairStyleCallback is given this activity. parseHairStyles turns a
 * response string into BaseItem entries and calls showHairStyles. Taps go through onItemClick,
 * which puts an interstitial before every third opening using its own AdFlowState counter, and
 * openDetail hands the list to HsDetailActivity.
 */
package developer.motape.HairStyle;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.JsonObject;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import androidx.databinding.DataBindingUtil;

import dailybeautycare.skincare.beautycare.R;

import app.ads.BaseActivity;
import app.ads2.AdFlowState;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;
import app.databinding.HairStyleBaseBinding;
import app.gallery.HairAdLoader;
import app.gallery.HairAdapter;
import app.gallery.HairStyleCallback;
import app.model.BaseItem;
import app.network.ApiService;
import app.network.ItemClickListener;
import app.network2.ApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class HairStyleActivity extends BaseActivity implements ItemClickListener {

    public HairStyleBaseBinding binding;
    public FavoritesPrefs dataManager;
    public int selectedPosition;
    /**
     * Reset in parseHairStyles and filled with one BaseItem per image string; sent whole to
     * HsDetailActivity as a Serializable extra.
     */
    public ArrayList<BaseItem> hairStyleList = new ArrayList<>();
    public ApiService apiService;
    public Call<JsonObject> apiCall;
    public ProgressBar progressBar;
    public AdManager adManager;
    /**
     * Stays null for ad-free users because loadInterstitialAd then loads nothing, which is why
     * onItemClick checks it for null.
     */
    public InterstitialAd facebookInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    /**
     * Skips both loads for ad-free users; otherwise it loads AdMob through HairAdLoader and
     * Facebook through AdManager. Both dataManager and adManager must be set before the first
     * call.
     */
    public final void loadInterstitialAd() {
        if (!dataManager.isAdFree()) {
            String id = getString(R.string.admob_intertitial_id);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, id, adRequest, new HairAdLoader(this));
            InterstitialAdListener listener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                // Queues a fresh ad, then opens the entry tapped before the ad, since onItemClick
                // returned without opening it.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    loadInterstitialAd();
                    openDetail(selectedPosition);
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
            facebookInterstitial = adManager.loadInterstitialAd(listener);
        }
    }

    /**
     * Static hook that reruns loadInterstitialAd on the given activity, so the ad-free check still
     * applies.
     */
    public static void reloadInterstitialAd(HairStyleActivity hairStyleActivity) {
        hairStyleActivity.loadInterstitialAd();
    }

    /**
     * Expects an object whose "succsess" string is "1", with a "response" array whose first object
     * holds an "image" array of strings. For example an image array of "a" and "b" yields two
     * items with mainId "a" and "b". Any other flag value leaves the list empty and shows nothing.
     * A JSON error is printed and skips showHairStyles, possibly after part of the list was
     * filled.
     */
    public void parseHairStyles(String json) {
        hairStyleList = new ArrayList<>();
        try {
            JSONObject jsonObj = new JSONObject(json);
            String sucsess = jsonObj.getString("succsess");
            if (sucsess.equals("1")) {
                JSONArray jArray = jsonObj.getJSONArray("response");
                // Only the first response entry is read; any further entries are ignored.
                JSONObject jObject = jArray.getJSONObject(0);
                JSONArray image = jObject.getJSONArray("image");
                for (int i = 0; i < image.length(); i++) {
                    BaseItem file = new BaseItem();
                    file.mainId = image.getString(i).toString();
                    hairStyleList.add(file);
                }
                showHairStyles();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = this.getWindow();
        final Drawable background = this.getResources().getDrawable(R.drawable.hairstyle_toplyt);
        // The flag lets the transparent status bar colour apply, so the window background drawable
        // shows behind the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hair_style);
        // Both helpers must exist before loadInterstitialAd below, which reads dataManager's
        // ad-free flag and calls adManager.
        adManager = new AdManager(this);
        dataManager = new FavoritesPrefs(this);
        dataManager.getLanguage();
        progressBar = (ProgressBar) findViewById(R.id.progress);
        binding.progress.setIndeterminateDrawable(new FadingCircle());
        binding.progress.setVisibility(View.VISIBLE);

        //Create api client
        apiService = ApiClient.create("https://api.example/wallpaperapp/api/").create(ApiService.class);
        //Create api call
        apiCall = apiService.getWallpapers("beauty_tips");
        //Get hair styles
        apiCall.enqueue(new HairStyleCallback(this));
        // Runs right after the request is queued, so the response can arrive before or after the
        // ads finish loading.
        loadInterstitialAd();
        //Custom ToolBar
        binding.toolbar.setTitle(R.string.hair_style);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Does nothing while the list is null or empty, so a call before the response has filled it
     * has no effect. Once there is data, each call loads a banner and builds a new adapter over
     * the current list.
     */
    public final void showHairStyles() {

        /*Show Hair Styles*/
        if (hairStyleList != null && hairStyleList.size() > 0) {
            adManager.loadBannerAd();
            RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.hairStyleRecycler.setLayoutManager(layoutManager);
            HairAdapter adapter = new HairAdapter(HairStyleActivity.this, hairStyleList, this);
            binding.hairStyleRecycler.setAdapter(adapter);
        }
    }

    /**
     * An ArrayList<BaseItem> selects the Serializable overload of putExtra, so BaseItem must be
     * Serializable; HsDetailActivity reads it back under "hairstyle_list" together with "pos".
     */
    public final void openDetail(int selectedPosition) {
        Intent intent = new Intent(this, HsDetailActivity.class);
        intent.putExtra("pos", selectedPosition);
        intent.putExtra("hairstyle_list", hairStyleList);
        startActivity(intent);
    }

    /**
     * Keeps only uiMode from the override and takes all other fields from the base context's
     * configuration; null passes straight to super.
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
     * Counter walk: taps one and two move hairClickCount from 0 to 2 and open the detail. The
     * third tap shows a loaded Facebook ad, or else the AdMob one, resets the count to 0 and
     * returns. For an ad-free user both ads are null, so every tap from the third on calls
     * loadInterstitialAd, which loads nothing, and opens the detail with the count left at 2.
     */
    @Override
    public void onItemClick(View view, int position) {
        selectedPosition = position;
        if (AdFlowState.hairClickCount == 2) {
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                AdFlowState.hairClickCount = 0;
                facebookInterstitial.show();
                return;
            } else if (adMobInterstitial != null) {
                AdFlowState.hairClickCount = 0;
                adMobInterstitial.show(this);
                return;
            } else {
                loadInterstitialAd();
            }
        } else {
            AdFlowState.hairClickCount += 1;
        }
        openDetail(position);
    }

    /**
     * Acts only for the favourites toolbar button, matched by view id; any other view is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.favouriteHairTb) {
            Intent gotoFavorite = new Intent(this, FavHairStyleActivity.class);
            startActivity(gotoFavorite);
        }
    }

    /**
     * Rebuilds the grid each time the screen returns, which shows the images once the response has
     * filled the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        showHairStyles();
    }
}
