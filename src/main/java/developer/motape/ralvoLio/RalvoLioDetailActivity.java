/*
 * Shows a swipeable pager over the item list passed in the starting intent. It opens at a given
 * position, uses the category name as the toolbar title and loads a banner ad. Views are bound by
 * ButterKnife after the layout is set. Every back path except the options-menu home item goes
 * through onBackPressed, which destroys the banner before finishing.
 */
package developer.motape.ralvoLio;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;
import app.model.ContentItem;
import app.ralvolio.SeasonDetailPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

public class RalvoLioDetailActivity extends AppCompatActivity {
    public String categoryName;
    public FavoritesPrefs eventTracker;
    public int initialPosition;
    public ArrayList<ContentItem> detailList = new ArrayList<>();
    public AdManager adHelper;
    @BindView(R.id.toolbarDetail)
    public Toolbar toolbarDetail;
    @BindView(R.id.viewPagerSeasonDetail)
    public ViewPager viewPagerSeasonDetail;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Drawable background = getResources().getDrawable(R.drawable.season_toplyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activity_season_care_detail);
        // Must follow setContentView, because it fills toolbarDetail and viewPagerSeasonDetail,
        // which are used below.
        ButterKnife.bind(this);
        this.eventTracker = new FavoritesPrefs(this);
        this.adHelper = new AdManager(this);
        // The position defaults to 0, but the starting intent must still carry extras or this line
        // throws.
        this.initialPosition = getIntent().getExtras().getInt(getString(R.string.key_data), 0);
        // The list arrives as a serializable extra, so ContentItem must be Serializable. A missing
        // extra gives null, which the check below handles.
        this.detailList = (ArrayList) getIntent().getSerializableExtra(getString(R.string.key_detail_list_data));
        this.categoryName = getIntent().getExtras().getString("cat_name");
        this.eventTracker.getLanguage();
        // With no items, the pager gets no adapter and no banner is loaded, but the toolbar is
        // still set up.
        if (this.detailList != null && this.detailList.size() > 0) {
            this.viewPagerSeasonDetail.setAdapter(new SeasonDetailPagerAdapter(this, this.detailList));
            // This runs after setAdapter, and ViewPager clamps a position past the end to the last
            // page.
            this.viewPagerSeasonDetail.setCurrentItem(this.initialPosition);
            this.adHelper.loadBannerAd();
        }


        this.toolbarDetail.setTitle(this.categoryName);
        this.toolbarDetail.setTitleTextColor(getResources().getColor(R.color.white));

        this.toolbarDetail.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.toolbarDetail.setNavigationOnClickListener(v -> onBackPressed());
    }

    @OnClick({R.id.toolbarDetail})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.toolbarDetail) {
            onBackPressed();
        }
    }



    @Override
    public void onBackPressed() {
        this.adHelper.destroyBanner();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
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
}
