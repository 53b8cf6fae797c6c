/*
 * Lists the user's saved hair style image strings from FavoritesPrefs in a two-column grid and
 * opens a swipeable detail screen at the tapped entry. onCreate styles the window, starts loading
 * the interstitials, then reads the favourites and builds the adapter, and onResume rebuilds the
 * adapter. Taps go through onItemClick, which uses a click counter in AdFlowState to put an
 * interstitial before every third opening. openDetail passes the position and the whole list to
 * FavHsDetailActivity.
 */
package developer.motape.HairStyle;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdRequest;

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
import app.databinding.FavouriteAdsBaseBinding;
import app.gallery.FavHairAdLoader;
import app.gallery.WelritecAdapter;
import app.network.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FavHairStyleActivity extends BaseActivity implements ItemClickListener {

    public FavouriteAdsBaseBinding binding;
    /**
     * Replaced in onCreate by the list from FavoritesPrefs; the cast in openDetail needs that list
     * to be an ArrayList.
     */
    public List<String> hairStyleList = new ArrayList<>();
    public FavoritesPrefs dataManager;
    /**
     * Holds the tapped position so the Facebook dismiss callback can open the same entry once the
     * ad closes.
     */
    public int selectedPosition;
    public InterstitialAd facebookInterstitial;
    /**
     * Read in onItemClick but never assigned in this class; the AdMob load result goes to the
     * FavHairAdLoader built with this activity.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public AdManager adManager;

    /**
     * Starts two loads side by side: an AdMob interstitial through FavHairAdLoader and a Facebook
     * interstitial through AdManager.
     */
    public final void loadInterstitialAd() {
        String id = getString(R.string.admob_intertitial_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, id, adRequest, new FavHairAdLoader(this));
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // Queues a fresh ad for the next round, then opens the entry that was tapped, because
            // onItemClick returned without opening it when it showed this ad.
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
        // Dereferences adManager, so onCreate must create it before the first call.
        facebookInterstitial = adManager.loadInterstitialAd(listener);
    }

    /**
     * Static hook that reloads both interstitials for the given activity instance.
     */
    public static void reloadInterstitialAd(FavHairStyleActivity favHairStyleActivity) {
        favHairStyleActivity.loadInterstitialAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        final Drawable background = this.getResources().getDrawable(R.drawable.hairstyle_toplyt);
        // The flag is needed for setStatusBarColor to take effect, and with a transparent bar the
        // window background drawable shows behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);

        adManager = new AdManager(this);
        // Must run after adManager exists, since loadInterstitialAd uses it.
        loadInterstitialAd();

        /*Init ui widget*/
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite_images);
        binding.toolbar.setTitle(R.string.hair_style);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dataManager = new FavoritesPrefs(this);
        hairStyleList = dataManager.getFavHairList();
        dataManager.getLanguage();

        populateList();
        // The empty-state label is turned on only here, when no favourites were saved.
        if (hairStyleList.size() <= 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates a new layout manager and adapter on every call, so each call redraws the grid from
     * the current hairStyleList.
     */
    public final void populateList() {
        Log.d("=== favHairStyleList", "" + hairStyleList.size() + " ");
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.favouriteRecycler.setLayoutManager(layoutManager);
        WelritecAdapter adapter = new WelritecAdapter(FavHairStyleActivity.this, hairStyleList, this);
        binding.favouriteRecycler.setAdapter(adapter);
    }

    /**
     * The keys "pos" and "fav_hs_list" must match what FavHsDetailActivity reads.
     */
    public final void openDetail(int selectedPosition) {
        Intent intent = new Intent(this, FavHsDetailActivity.class);
        intent.putExtra("pos", selectedPosition);
        intent.putStringArrayListExtra("fav_hs_list", (ArrayList<String>) hairStyleList);
        startActivity(intent);
    }

    /**
     * Copies the base context's configuration over the override but restores the override's
     * uiMode, so only the day/night mode of the override survives; a null override goes to super
     * unchanged.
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
     * Counter walk: from 0, the first two taps raise favClickCount to 1 and 2 and open the detail
     * directly. The third tap finds 2 and shows the loaded Facebook ad, or else the AdMob one,
     * resets the count to 0 and returns, leaving the opening to the ad side. If neither ad is
     * ready, it reloads and opens the detail with the count still at 2, so the next tap tries
     * again.
     */
    @Override
    public void onItemClick(View view, int position) {
        selectedPosition = position;
        if (AdFlowState.favClickCount == 2) {
            if (facebookInterstitial.isAdLoaded()) {
                AdFlowState.favClickCount = 0;
                facebookInterstitial.show();
                return;
            } else if (adMobInterstitial != null) {
                AdFlowState.favClickCount = 0;
                adMobInterstitial.show(this);
                return;
            } else {
                loadInterstitialAd();
            }
        } else {
            AdFlowState.favClickCount += 1;
        }
        openDetail(position);
    }

    /**
     * Rebuilds the grid whenever the screen comes back; it reuses the list read in onCreate rather
     * than reading the favourites again.
     */
    @Override
    public void onResume() {
        super.onResume();
        populateList();
    }
}
