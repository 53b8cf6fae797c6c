/*
 * Sets the same transparent status bar and window background as the list screen, binds the views,
 * then reads the list and start index from the launching intent under the keys CalsaLiaActivity
 * writes. ButterKnife.bind must follow setContentView, because the pager and toolbar are used
 * right after it. The pager adapter and banner ad are set only when the received list has items;
 * otherwise the pager has no pages.
 */
package developer.motape.calsaLia;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ads.BaseActivity;
import app.calsalia.SalonDetailPagerAdapter;
import app.model.ContentItem;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

/**
 * Pages through the salon list passed from CalsaLiaActivity, starting at the item that was
 * tapped.
 */
public class CalsaLiaDetailActivity extends BaseActivity {

    @BindView(R.id.viewFavDetail)
    public ViewPager viewFavDetail;
    @BindView(R.id.toolbarFavDetail)
    public Toolbar toolbarFavDetail;
    public FavoritesPrefs adHelper;
    public AdManager nativeAdHelper;
    public int currentPosition;
    public ArrayList<ContentItem> salonList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.calsalia_toplyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activity_home_salon_detail);
        ButterKnife.bind(this);
        adHelper = new FavoritesPrefs(this);
        nativeAdHelper = new AdManager(this);
        toolbarFavDetail.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbarFavDetail.setNavigationOnClickListener(v -> toolbarFavDetail.performClick());
        toolbarFavDetail.setTitle(R.string.home_salon);
        toolbarFavDetail.setTitleTextColor(Color.WHITE);
        // getExtras() returns null when the intent has no extras, so this screen must be started
        // with them; a missing position falls back to 0.
        currentPosition = getIntent().getExtras().getInt("calsaLiaPos", 0);
        // The unchecked cast holds only if the sender put an ArrayList of ContentItem under this
        // key.
        salonList = (ArrayList<ContentItem>) getIntent().getExtras().getSerializable("homeSalonlist");
        adHelper.getLanguage();

        if (salonList != null && salonList.size() > 0) {
            SalonDetailPagerAdapter salonDetailPagerAdapter = new SalonDetailPagerAdapter(this, salonList);
            viewFavDetail.setAdapter(salonDetailPagerAdapter);
            // Called after setAdapter so the pager has pages to move to; ViewPager clamps an index
            // past the end to the last page.
            viewFavDetail.setCurrentItem(currentPosition);
            nativeAdHelper.loadBannerAd();
        }
    }
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Same rule as the list screen: keep the override's uiMode and take everything else from
        // the base context.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
    @Override
    public void onBackPressed() {
        // Also reached by a toolbar tap, through the click listener the view binding installs.
        finish();
        // inherited back-press handling
        super.onBackPressed();
    }


}
