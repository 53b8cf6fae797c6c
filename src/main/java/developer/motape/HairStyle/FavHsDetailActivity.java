/*
 * Shows the favourite hair style images passed from FavHairStyleActivity in a ViewPager, starting
 * at the tapped entry. onCreate styles the window, reads "pos" and "fav_hs_list" from the
 * launching intent, hands the list to ImagePagerAdapter and moves the pager to that position. The
 * toolbar's back arrow just finishes the screen.
 */
package developer.motape.HairStyle;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import dailybeautycare.skincare.beautycare.R;

import app.ads2.FavoritesPrefs;
import app.ads2.DetailPageTransformer;
import app.databinding.ToolbarPagerBinding;
import app.gallery.ImagePagerAdapter;

import java.util.ArrayList;

public class FavHsDetailActivity extends AppCompatActivity {

    public ArrayList<String> hairStyleList = new ArrayList<>();
    public ToolbarPagerBinding binding;
    public FavoritesPrefs dataManager;
    public int position;
    public ImagePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        final Drawable background = this.getResources().getDrawable(R.drawable.hairstyle_toplyt);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the transparent status bar colour apply,
        // so the window background drawable shows beneath the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fav_hs_detail);
        // getExtras must be non-null, so the screen has to be started with extras, as
        // FavHairStyleActivity.openDetail does; a missing "pos" falls back to the first page.
        position = getIntent().getExtras().getInt("pos", 0);
        // Same key that FavHairStyleActivity.openDetail writes the favourites list under.
        hairStyleList = getIntent().getStringArrayListExtra("fav_hs_list");
        dataManager = new FavoritesPrefs(this);
        dataManager.getLanguage();
        /*----Custom ToolBar----*/
        binding.toolbar.setTitle(R.string.hair_style);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        pagerAdapter = new ImagePagerAdapter(this, hairStyleList);
        binding.viewPager.setAdapter(pagerAdapter);
        // Passing false keeps the normal child drawing order while DetailPageTransformer animates
        // the pages.
        binding.viewPager.setPageTransformer(false, new DetailPageTransformer());
        // Set the viewpager default item to position
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Takes everything from the base context's configuration except uiMode, which keeps the
     * override's value; null is handed to super as is.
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
