/*
 * Pages through the favourites list passed in the launching intent, starting at a given position,
 * in the language saved in FavoritesPrefs. onCreate styles the window, binds the views and sets up
 * the toolbar, then reads the position and list from the extras. Only a non-empty list gets a
 * SubDetailPagerAdapter and a banner. Going back opens a new FavouriteActivity, calls
 * InterstitialAds.show and then finishes this screen.
 */
package developer.motape;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ads.BaseActivity;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;
import app.adapter.SubDetailPagerAdapter;
import app.model.ContentItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

public class FavouriteDetailActivity extends BaseActivity {
    public FavoritesPrefs settings;
    public AdManager adManager;

    @BindView(R.id.toolbarFavDetail)
    public Toolbar toolbarFavDetail;
    @BindView(R.id.viewFavDetail)
    public ViewPager viewFavDetail;
    public int position;
    public int languageId;
    public ArrayList<ContentItem> favourites = new ArrayList();



    /**
     * Starts a fresh FavouriteActivity, whose onCreate queries the database again, before this
     * screen is finished.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, FavouriteActivity.class));
        InterstitialAds.show();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Drawable background = this.getResources().getDrawable(R.drawable.top_lyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activity_favourite_detail);
        ButterKnife.bind(this);
        settings = new FavoritesPrefs(this);

        adManager = new AdManager(this);

        toolbarFavDetail.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbarFavDetail.setNavigationOnClickListener(v -> toolbarFavDetail.performClick());
        toolbarFavDetail.setTitle(getString(R.string.app_name));
        toolbarFavDetail.setTitleTextColor(Color.WHITE);



        // The extra keys come from string resources. A missing position defaults to the first
        // page, and the intent must carry extras or getExtras returns null here.
        position = getIntent().getExtras().getInt(getString(R.string.key_model), 0);
        favourites = (ArrayList<ContentItem>) getIntent().getExtras().getSerializable(getString(R.string.key_favourite_list));
        languageId = settings.getLanguage();
        // A null or empty list leaves the pager without an adapter and skips the banner, even
        // though the AdManager was already created above.
        if (favourites != null && favourites.size() > 0) {
            viewFavDetail.setAdapter(new SubDetailPagerAdapter(this, favourites, languageId));
            viewFavDetail.setCurrentItem(position);
            /*ads*/
            adManager.loadBannerAd();

        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps the caller's uiMode and takes the rest from the base context's configuration; a
        // null override passes through unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    // A tap on the toolbar goes back the same way as the Back key.
    @OnClick(R.id.toolbarFavDetail)
    public void onViewClicked() {
        onBackPressed();
    }
}
