/*
 * Lists the favourites stored in FavoritesPrefs as a two-column staggered grid and opens
 * FavWelritecDetailActivity at a tapped index. The list is read in onCreate and again in onResume,
 * and each read is followed by a fresh adapter, so the grid follows the stored list. Taps reach
 * onItemClick through FavouriteAdapter, which may show an interstitial on the third tap, counted
 * in the static AdFlowState.favouriteClickCount that outlives any one instance of this screen. The
 * Facebook listener's dismiss callback reloads ads and opens the item saved in selectedPosition.
 */
package developer.motape.welritec;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.BaseActivity;
import app.databinding.FavouriteContentBaseBinding;
import app.welritec.FavouriteAdLoadCallback;
import app.welritec.FavouriteAdapter;
import app.network.ItemClickListener;
import app.ads2.AdFlowState;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;
import java.util.List;

public class FavouriteWelritecActivity extends BaseActivity implements ItemClickListener {

    public FavouriteContentBaseBinding binding;
    public FavoritesPrefs adHelper;
    public List<String> favouriteList = new ArrayList<>();
    public AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      Window window = this.getWindow();
       
        Drawable background = getResources().getDrawable(R.drawable.welritec_toplyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
          
        binding = DataBindingUtil.setContentView(this,R.layout.activity_favourite_welritec);
        // adManager must exist before loadInterstitialAd, which asks it for the Facebook
        // interstitial.
        adManager = new AdManager(this);
        loadInterstitialAd();
        binding.toolbar.setTitle(R.string.mhendi);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adHelper = new FavoritesPrefs(FavouriteWelritecActivity.this);
        favouriteList = adHelper.getFavWelritecList();
         adHelper.getLanguage();
        // setupRecyclerView reads favouriteList, so the list is loaded before the adapter is
        // built.
        setupRecyclerView();
        // The empty message is made visible here from the list as read at creation, and set again
        // in onResume from the stored list.
        if(favouriteList.size()<=0){

            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitiall;
    /**
     * Facebook interstitial returned by adManager; replaced on each loadInterstitialAd call.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;

    public final void loadInterstitialAd() {
        // Each call requests both an AdMob interstitial, whose result goes to
        // FavouriteAdLoadCallback, and a Facebook one through adManager.
        String admobID = getString(R.string.admob_intertitial_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,admobID,adRequest,new FavouriteAdLoadCallback(this));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads the next ads, then opens the detail for the tap that led to this ad, saved
                // in selectedPosition.
                reloadInterstitialAd(FavouriteWelritecActivity.this);
                openDetail(selectedPosition);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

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
        interstitialAd = adManager.loadInterstitialAd(interstitialAdListener);
    }
    public static void reloadInterstitialAd(FavouriteWelritecActivity activity) {
        activity.loadInterstitialAd();
    }

    public final void setupRecyclerView(){

        // Two columns, vertical scrolling; a new layout manager and adapter are made on every
        // call, and the adapter gets this activity as its click listener, so taps arrive in
        // onItemClick with an index into favouriteList.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        FavouriteAdapter favouriteAdapter = new FavouriteAdapter(this,favouriteList,this);
        binding.recyclerView.setAdapter(favouriteAdapter);
    }
    /**
     * Index of the latest tap, kept so the ad dismiss callback can open that item after the ad.
     */
    public int selectedPosition;
    /**
     * The cast requires favouriteList to be an ArrayList at runtime. The extra keys "pos" and
     * "fav_mh_list" are the ones FavWelritecDetailActivity reads.
     */
    public final void openDetail(int pos){
        Intent intent = new Intent(this,FavWelritecDetailActivity.class);
        intent.putExtra("pos",pos);
        intent.putExtra("fav_mh_list",(ArrayList)favouriteList);
        startActivity(intent);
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

    // Every third click shows an interstitial instead of opening the detail screen directly.
    @Override
    public void onItemClick(View view, int pos) {
        // Trace: with the counter at 0, taps one and two open the detail and raise it to 2; the
        // third tap, with an ad ready, resets it to 0 and shows the ad instead. If neither ad is
        // ready, the counter stays at 2, new loads start and the detail opens at once.
        selectedPosition = pos;
        if (AdFlowState.favouriteClickCount == 2) {
          
            if (interstitialAd.isAdLoaded()) {
                AdFlowState.favouriteClickCount = 0;
                interstitialAd.show();
                return;
            } else if (admobInterstitiall!=null) {
                AdFlowState.favouriteClickCount = 0;
                admobInterstitiall.show(this);
                return;
            }else{
                loadInterstitialAd();
            }  
        } else {
            AdFlowState.favouriteClickCount++;
        }
        openDetail(pos);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored favourites again and rebuilds the grid with a new adapter over them each
        // time the screen comes back, so favourites removed on another screen do not reappear.
        favouriteList = adHelper.getFavWelritecList();
        // Unlike onCreate, this also hides the empty message once favourites exist.
        binding.emptyText.setVisibility(favouriteList.size()<=0 ? View.VISIBLE : View.GONE);
        setupRecyclerView();
    }
}
