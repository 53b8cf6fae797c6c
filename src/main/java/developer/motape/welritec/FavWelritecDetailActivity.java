/*
 * Reads a start index and a list of favourite strings from the launching Intent and shows them one
 * per page in a ViewPager through FavouriteDetailPagerAdapter. The window is styled first and the
 * layout bound; only then are the extras read, the adapter set and the pager moved to the start
 * page.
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

import app.ads.BaseActivity;
import app.databinding.ViewPagerBaseBinding;
import app.welritec.FavouriteDetailPagerAdapter;
import app.ads2.FavoritesPrefs;
import app.ads2.DetailPageTransformer;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

/**
 * Pager screen over the favourites list that FavouriteWelritecActivity passes in. It opens at the
 * tapped index.
 */
public class FavWelritecDetailActivity extends BaseActivity {

    public int position;
    public ViewPagerBaseBinding binding;
    public FavoritesPrefs adHelper;
    public ArrayList<String> favoriteList = new ArrayList<>();
    public FavouriteDetailPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
      
        Drawable background = getResources().getDrawable(R.drawable.welritec_toplyt);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect; with a transparent
        // bar, the window background drawable shows behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_welritec_detail);
        Intent intent = getIntent();
        // getExtras() must be non-null, so the launching Intent needs at least one extra; a
        // missing "pos" gives 0, the first page.
        position = intent.getExtras().getInt("pos",0);
        // The key must match the one written in FavouriteWelritecActivity.openDetail.
        favoriteList = getIntent().getStringArrayListExtra("fav_mh_list");
        adHelper = new FavoritesPrefs(this);
          
         adHelper.getLanguage();
        binding.toolbar.setTitle(R.string.mhendi);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Tapping the toolbar itself, not only its navigation icon, closes the screen.
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pagerAdapter = new FavouriteDetailPagerAdapter(this,favoriteList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPageTransformer(false, new DetailPageTransformer());
        // ViewPager moves only once an adapter is set, so this must follow setAdapter; an index
        // past the end is clamped to the last page.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Copies the base context's configuration into the override and then restores the override's
     * own uiMode, so uiMode is the only field taken from the request; a null override is passed on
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
}
