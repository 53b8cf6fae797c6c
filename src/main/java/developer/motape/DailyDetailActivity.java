/*
 * Pages through a list of tips passed in the launching intent, starting at a given index. onCreate
 * styles the window, binds the views and reads the list and position from the intent extras. Only
 * when the list has entries does it set a ShareDetailPagerAdapter and load a banner. The back
 * arrow and the Back key both end in onBackPressed, which finishes the activity and then calls
 * InterstitialAds.show.
 */
package developer.motape;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ads.BaseActivity;
import app.ads2.AdManager;
import app.adapter.ShareDetailPagerAdapter;
import app.model.CategoryItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

public class DailyDetailActivity extends BaseActivity {
    @BindView(R.id.banner_container)
    public LinearLayout bannerContainer;
    public AdManager adManager;
    public int position;
    @BindView(R.id.viewPagerDetail)
    public ViewPager viewPagerDetail;
    @BindView(R.id.tbTipsDetail)
    public Toolbar tbTipsDetail;
    public ArrayList<CategoryItem> tips = new ArrayList();

    
    @Override
    public void onBackPressed() {
        finish();
        InterstitialAds.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Drawable background = this.getResources().getDrawable(R.drawable.dailytips_toplyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activity_daily_detail);
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = getSharedPreferences("notification", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int language = sharedPreferences.getInt("language", -1);

        // getExtras must not return null here, because this line sits outside the try; a missing
        // position defaults to the first page.
        position = getIntent().getExtras().getInt("tips_position",0);
        tips = (ArrayList<CategoryItem>) getIntent().getSerializableExtra("tips_detail_data");
        adManager = new AdManager(this);
        try {
            tbTipsDetail.setTitle(R.string.string_dailytips);
            tbTipsDetail.setTitleTextColor(getResources().getColor(R.color.white));
            tbTipsDetail.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            // The back arrow does what a tap on the toolbar does.
            tbTipsDetail.setNavigationOnClickListener(v -> tbTipsDetail.performClick());

            // A null or empty list sets no adapter and loads no banner, and any exception while
            // setting up the toolbar or pager is swallowed.
            if (tips != null && tips.size() > 0) {
                viewPagerDetail.setAdapter(new ShareDetailPagerAdapter(this, tips));
                // ViewPager clamps the index to its page count, so a position past the end lands
                // on the last page.
                viewPagerDetail.setCurrentItem(position);
                /*ads*/
                adManager.loadBannerAd();

            }
        } catch (Exception ignored) {
        }

    }

}
