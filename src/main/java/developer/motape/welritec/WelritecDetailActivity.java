/*
 * Styles the window, binds the same detail layout as the favourites pager, then reads the start
 * index and the BaseItem list from the Intent and shows them through HairPagerAdapter with
 * DetailPageTransformer. The extras are read only after the layout is bound, and the pager is
 * positioned last.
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
import app.gallery.HairPagerAdapter;
import app.model.BaseItem;
import app.ads2.FavoritesPrefs;
import app.ads2.DetailPageTransformer;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

/**
 * Pager over the category list that WelritecActivity passes in. It opens at the tapped index.
 */
public class WelritecDetailActivity extends BaseActivity {

    public int position;
    public ViewPagerBaseBinding binding;
    public FavoritesPrefs adHelper;
    public ArrayList<BaseItem> welritecList = new ArrayList<>();
    public HairPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
       
        Drawable background = getResources().getDrawable(R.drawable.welritec_toplyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_welritec_detail);
        adHelper = new FavoritesPrefs(this);
         adHelper.getLanguage();
        // Tapping anywhere on the toolbar closes the screen, and the navigation icon set below
        // does the same.
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // Needs non-null extras; without "pos" the pager starts at 0.
        position = intent.getExtras().getInt("pos",0);
        // Unchecked cast: the extra must be the ArrayList of BaseItem written under "welritec_list"
        // by WelritecActivity.openDetail.
        welritecList = (ArrayList)getIntent().getSerializableExtra("welritec_list");
        binding.toolbar.setTitle(R.string.mhendi);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        pagerAdapter = new HairPagerAdapter(this,welritecList);
        binding.viewPager.setAdapter(pagerAdapter);
        // false keeps the normal child drawing order for the transformed pages.
        binding.viewPager.setPageTransformer(false, new DetailPageTransformer());
        // Must follow setAdapter, as ViewPager ignores setCurrentItem with no adapter; an index
        // beyond the list is clamped to the last page.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Only uiMode is taken from the requested override; every other field is copied from the base
     * context's current configuration.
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
