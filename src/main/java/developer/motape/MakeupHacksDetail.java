/*
 * Shows the tips list passed by MakeUpHacksActivity in a swipeable ViewPager, starting at the
 * tapped position, under a white-titled toolbar whose taps close the screen. The list and position
 * arrive as intent extras, and a banner ad is requested only when the list is non-empty.
 */
package developer.motape;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.BaseActivity;
import app.adapter.DetailPagerAdapter;
import app.model.ContentItem;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;

import java.util.ArrayList;

public class MakeupHacksDetail extends BaseActivity {

    @BindView(dailybeautycare.skincare.beautycare.R.id.viewFavDetail)
    public ViewPager viewFavDetail;
    @BindView(dailybeautycare.skincare.beautycare.R.id.toolbarFavDetail)
    public Toolbar toolbarFavDetail;

    public ArrayList<ContentItem> list=new ArrayList<>();

    public int position;

    public FavoritesPrefs prefManager;
    public AdManager adManager;

    /**
     * getExtras() has no null check, so the activity needs extras. A missing "makeupPos" defaults
     * to 0, and a missing or empty "makeuplist" leaves the pager without an adapter and no banner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Resources res = getResources();
        Drawable drawable =  res.getDrawable(dailybeautycare.skincare.beautycare.R.drawable.makeup_bg);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(drawable);
        setContentView(dailybeautycare.skincare.beautycare.R.layout.activity_makeup_hacks_detail);
        ButterKnife.bind(this);
        prefManager = new FavoritesPrefs(this);
        adManager=new AdManager(this);
        toolbarFavDetail.setNavigationIcon(dailybeautycare.skincare.beautycare.R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbarFavDetail.setNavigationOnClickListener(v -> toolbarFavDetail.performClick());
        toolbarFavDetail.setTitle(dailybeautycare.skincare.beautycare.R.string.makeup_hacks);
        toolbarFavDetail.setTitleTextColor(Color.WHITE);
        position=getIntent().getExtras().getInt("makeupPos",0);
        // Unchecked cast; the extra must be the ArrayList of ContentItem that MakeUpHacksActivity
        // put there.
        list=(ArrayList<ContentItem>)getIntent().getExtras().getSerializable("makeuplist");
        int languageId = prefManager.getLanguage();
        if(list!=null&&list.size()>0){

            DetailPagerAdapter adapter=new DetailPagerAdapter(this,list);
            viewFavDetail.setAdapter(adapter);
            // ViewPager clamps a position outside the list to the nearest valid page.
            viewFavDetail.setCurrentItem(position);
            adManager.loadBannerAd();
        }

    }

    /**
     * Keeps only the override's uiMode and takes everything else from the base context's
     * configuration.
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
