/*
 * Fetches a JSON catalogue once, in onCreate, and shows the images of one of six categories in a
 * two-column staggered grid. The category number, 1 to 6, comes from selectCategory, called with 1
 * at start and from onClick when a category card is tapped. It is stored in selectedCategory, and
 * loadCategory rebuilds welritecItems from the cached responseArray before setupRecyclerView swaps
 * the adapter. parseResponse takes the response text, caches its "response" array and loads the
 * current category. Item taps reach onItemClick, which counts them in the static
 * AdFlowState.welritecClickCount and may show an interstitial before openDetail starts
 * WelritecDetailActivity with the current list.
 */
package developer.motape.welritec;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.BaseActivity;
import app.network2.ApiClient;
import app.databinding.WelritecListBaseBinding;
import app.welritec.WelritecAdLoadCallback;
import app.welritec.WelritecAdapter;
import app.welritec.WelritecCallback;
import app.model.BaseItem;
import app.network.ApiService;
import app.network.ItemClickListener;
import app.ads2.AdFlowState;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.gson.JsonObject;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class WelritecActivity extends BaseActivity implements ItemClickListener{

    public WelritecListBaseBinding binding;
    public FavoritesPrefs adHelper;
    public ApiService apiService;
    public Call<JsonObject> apiCall;
    public AdManager adManager;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      Window window = this.getWindow();
       
        Drawable background = getResources().getDrawable(R.drawable.welritec_toplyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
          
        binding = DataBindingUtil.setContentView(this,R.layout.activity_welritec);
        adManager = new AdManager(this);
        // adHelper is created before loadInterstitialAd because that method reads isAdFree from
        // it.
        adHelper = new FavoritesPrefs(this);
        adHelper.getLanguage();
        loadInterstitialAd();
        // Found by id rather than through binding; FadingCircle replaces the default indeterminate
        // animation.
        progressBar = (ProgressBar)findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new FadingCircle());
        
          
        // responseArray is still null here, so this only highlights the hand card and clears the
        // grid; items appear once parseResponse runs with the response.
        selectCategory(1);
        apiService = ApiClient.create("https://content.example/wallpaperapp/api/").create(ApiService.class);
        apiCall = apiService.getWallpapers("beauty_tips/Welritec design");
        // The response is handed to WelritecCallback.
        apiCall.enqueue(new WelritecCallback(this));
        // enqueue returns at once and the request runs in the background, so the toolbar is set up
        // while it is pending.
        binding.toolbar.setTitle(R.string.mhendi);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
    /**
     * Maps the tapped view's id to a category: hand 1, leg 2, circle 3, finger 4, simple 5,
     * wedding 6, matching the card numbers in selectCategory; favouriteHairTb opens the favourites
     * screen instead, and other ids do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.circle_welritec){
            selectCategory(3);
        }else if(id==R.id.finger_welritec){

            selectCategory(4);
        }
        else if(id==R.id.hand_welritec){

            selectCategory(1);
        }
        else if(id==R.id.leg_welritec){

            selectCategory(2);
        }
        else if(id==R.id.simple_welritec){

            selectCategory(5);
        }
        else if(id==R.id.wedding_welritec){

            selectCategory(6);
        }
        else if(id==R.id.favouriteHairTb){

            Intent intent = new Intent(this,FavouriteWelritecActivity.class);
            startActivity(intent);
        }
    }
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitiall;
    public com.facebook.ads.InterstitialAd interstitialAd;

    public final void loadInterstitialAd() {
        // With ad-free on, nothing is loaded and interstitialAd keeps its previous value, null if
        // no ad was ever loaded; onItemClick checks it for null.
        if (!adHelper.isAdFree()) {
            String admobID = getString(R.string.admob_intertitial_id);
            AdRequest adRequest = new AdRequest.Builder().build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, admobID, adRequest, new WelritecAdLoadCallback(this));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Requests the next ads, then opens the detail for the tap, saved in
                    // selectedPosition, that led to this ad.
                    reloadInterstitialAd(WelritecActivity.this);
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
    }

    /**
     * Runs loadInterstitialAd on the given activity, so the same ad-free check applies.
     */
    public static void reloadInterstitialAd(WelritecActivity activity) {
        activity.loadInterstitialAd();
    }

    // Highlights the chosen category card and its label.
    public final void selectCategory(int position) {

        // loadCategory must run before setupRecyclerView, which reads the welritecItems it builds.
        // Example: position 3 makes only circleCard white with black circleText, while the other
        // five cards stay transparent with white text; a value outside 1..6 highlights no card and
        // leaves the grid empty.
        selectedCategory = position;
        loadCategory(position);
        setupRecyclerView();
        binding.handCard.setCardBackgroundColor(position==1 ? Color.WHITE : Color.TRANSPARENT);
        binding.legCard.setCardBackgroundColor(position==2 ? Color.WHITE : Color.TRANSPARENT);
        binding.circleCard.setCardBackgroundColor(position==3 ? Color.WHITE : Color.TRANSPARENT);
        binding.fingerCard.setCardBackgroundColor(position==4 ? Color.WHITE : Color.TRANSPARENT);
        binding.simpleCard.setCardBackgroundColor(position==5 ? Color.WHITE : Color.TRANSPARENT);
        binding.weddingCard.setCardBackgroundColor(position==6 ? Color.WHITE : Color.TRANSPARENT);
        binding.handText.setTextColor(position==1 ? Color.BLACK : Color.WHITE);
        binding.legText.setTextColor(position==2 ? Color.BLACK : Color.WHITE);
        binding.circleText.setTextColor(position==3 ? Color.BLACK : Color.WHITE);
        binding.fingerText.setTextColor(position==4 ? Color.BLACK : Color.WHITE);
        binding.simpleText.setTextColor(position==5 ? Color.BLACK : Color.WHITE);
        binding.weddingText.setTextColor(position==6 ? Color.BLACK : Color.WHITE);

    }
    public void hideProgress(){

        // In this class it is called only after a response is accepted, so the indicator stays
        // visible while loading and after a failed reply.
        progressBar.setVisibility(View.GONE);
    }
    /**
     * Replaced by a new list on every loadCategory and parseResponse call, so an adapter built
     * earlier keeps the old list until setupRecyclerView runs again.
     */
    public ArrayList<BaseItem> welritecItems = new ArrayList<>();
    public int selectedCategory = 1;
    /**
     * Cached "response" array from the last accepted reply; null until then, and every category
     * switch filters this cache instead of asking the network again.
     */
    public JSONArray responseArray;
    /**
     * Element being scanned by loadCategory; left pointing at the last one read.
     */
    public JSONObject currentObject;

    /**
     * Fills welritecItems for category 1..6 by matching "foldername" case-insensitively. Each string
     * in a matching folder's "image" array becomes one BaseItem with mainId set. For example, a
     * folder "hand_welritec" with 3 images gives 3 items for position 1. Several matching folders
     * are concatenated. A null responseArray or any JSON error stops filling silently and keeps
     * the items added so far.
     */
    public final void loadCategory(int position){
        welritecItems = new ArrayList<>();
        try {
            for(int i = 0;i<responseArray.length();i++){
                currentObject = responseArray.getJSONObject(i);
                if(position==1){
                    if(currentObject.getString("foldername").equalsIgnoreCase("Hand_Welritec")){
                        JSONArray imageArray = currentObject.getJSONArray("image");
                        for(int j = 0;j<imageArray.length();j++){
                            BaseItem item = new BaseItem();
                            // mainId holds the raw string from the "image" array; no other
                            // BaseItem field is set here.
                            item.mainId = imageArray.getString(j);
                            welritecItems.add(item);
                        }
                    }
                }
                else if(position==2){
                    if(currentObject.getString("foldername").equalsIgnoreCase("Leg_Welritec")){
                        JSONArray imageArray = currentObject.getJSONArray("image");
                        for(int j = 0;j<imageArray.length();j++){
                            BaseItem item = new BaseItem();
                            item.mainId = imageArray.getString(j);
                            welritecItems.add(item);
                        }
                    }
                }
                else if(position==3){
                    if(currentObject.getString("foldername").equalsIgnoreCase("Circle_Welritec")){
                        JSONArray imageArray = currentObject.getJSONArray("image");
                        for(int j = 0;j<imageArray.length();j++){
                            BaseItem item = new BaseItem();
                            item.mainId = imageArray.getString(j);
                            welritecItems.add(item);
                        }
                    }
                }
                else if(position==4){
                    if(currentObject.getString("foldername").equalsIgnoreCase("Finger_Welritec")){
                        JSONArray imageArray = currentObject.getJSONArray("image");
                        for(int j = 0;j<imageArray.length();j++){
                            BaseItem item = new BaseItem();
                            item.mainId = imageArray.getString(j);
                            welritecItems.add(item);
                        }
                    }
                }
                else if(position==5){
                    if(currentObject.getString("foldername").equalsIgnoreCase("Simple_Welritec")){
                        JSONArray imageArray = currentObject.getJSONArray("image");
                        for(int j = 0;j<imageArray.length();j++){
                            BaseItem item = new BaseItem();
                            item.mainId = imageArray.getString(j);
                            welritecItems.add(item);
                        }
                    }
                }
                else if(position==6){
                    if(currentObject.getString("foldername").equalsIgnoreCase("Wedding_Welritec")){
                        JSONArray imageArray = currentObject.getJSONArray("image");
                        for(int j = 0;j<imageArray.length();j++){
                            BaseItem item = new BaseItem();
                            item.mainId = imageArray.getString(j);
                            welritecItems.add(item);
                        }
                    }
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Accepted only when "succsess" equals the string "1"; otherwise the progress indicator stays
     * and the list stays empty. On success it loads the selected category: 1, the selection made
     * in onCreate, unless a card was tapped before the response.
     * Ads load only when that category has at least one item.
     */
    public void parseResponse(String responseString) {
        // Cleared before parsing, so nothing from an earlier category survives a rejected or
        // unreadable reply.
        welritecItems = new ArrayList<>();
        try {
            JSONObject jSon = new JSONObject(responseString);
            if (jSon.getString("succsess").equals("1")) {

                responseArray = jSon.getJSONArray("response");
                // Runs only after "response" was read, so a reply missing that key keeps the
                // indicator and goes to the catch block.
                hideProgress();
                loadCategory(selectedCategory);
                setupRecyclerView();
                if(welritecItems.size()>0){
                    adManager.loadBannerAd();
                }
            }

        } catch (Exception e) {
            // Malformed text or a missing "succsess" key ends here: the list stays empty and the
            // grid is left as it was.
            e.printStackTrace();
        }
    }
    public final void setupRecyclerView(){
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.welritecRecycler.setLayoutManager(layoutManager);
        // With an empty list, the previous adapter is taken off, so no tile of another category
        // stays to be tapped.
        if(welritecItems!=null&&welritecItems.size()>0){

            // The adapter gets this activity as its click listener, so taps come back to
            // onItemClick with an index into welritecItems.
            WelritecAdapter adapter = new WelritecAdapter(this,welritecItems,this);
            binding.welritecRecycler.setAdapter(adapter);
        }else{
            binding.welritecRecycler.setAdapter(null);
        }

    }
    /**
     * pos is the tile's index in welritecItems, and WelritecDetailActivity opens its pager at that
     * index in the same list.
     */
    public final void openDetail(int pos){
        Intent intent = new Intent(this,WelritecDetailActivity.class);
        intent.putExtra("pos",pos);
        // Sent as a Serializable ArrayList, so every BaseItem must be serializable for the extra
        // to be written. The key "welritec_list" is the one WelritecDetailActivity reads.
        intent.putExtra("welritec_list",welritecItems);
        startActivity(intent);
    }

    /**
     * As in the detail screens, keeps the base configuration and takes only uiMode from the
     * override.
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

    // Every third click shows an interstitial instead of opening the detail screen directly.
    @Override
    public void onItemClick(View view, int pos) {

        // Stored before any ad is shown, because the Facebook dismiss callback opens the detail
        // later from this field.
        selectedPosition = pos;
        // Same three-tap rhythm as the favourites screen, using its own counter, welritecClickCount.
        // When no ad is ready, the count stays at 2 and a reload starts.
        if (AdFlowState.welritecClickCount == 2) {
          
            // With ad-free on and no AdMob ad held, both checks fail on every tap at count 2, and
            // loadInterstitialAd loads nothing, so taps keep opening the detail directly.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                AdFlowState.welritecClickCount = 0;
                interstitialAd.show();
                return;
            } else if (admobInterstitiall!=null) {
                AdFlowState.welritecClickCount = 0;
                admobInterstitiall.show(this);
                return;
            }else{
                loadInterstitialAd();
            }  
        } else {
            AdFlowState.welritecClickCount++;
        }
        openDetail(pos);
    }


    public int selectedPosition;

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the grid from the current welritecItems without a new request, so returning
        // from the detail or favourites screen shows the same category again.
        setupRecyclerView();
    }
}
