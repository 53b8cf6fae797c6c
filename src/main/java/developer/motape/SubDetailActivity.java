/*
 * Shows a category's content items in a swipeable pager, starting at the position passed in the
 * intent. The toolbar shows the category name, and a banner ad loads when there is content. The
 * back arrow forwards to a toolbar click, which the binding routes to onViewClicked and then to
 * onBackPressed, where the banner is destroyed before the activity finishes.
 * applyOverrideConfiguration keeps only the incoming uiMode on top of the base configuration.
 */
package developer.motape;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dailybeautycare.skincare.beautycare.R;

import app.ads.BaseActivity;
import app.adapter.SubCategoryDetailPagerAdapter;
import app.ads2.AdManager;
import app.model.ContentItem;

import java.util.ArrayList;

public class SubDetailActivity extends BaseActivity {
    public SubCategoryDetailPagerAdapter detailPagerAdapter;
    @BindView(R.id.viewPagerDetail)
    public ViewPager viewPagerDetail;
    @BindView(R.id.toolbarLyt)
    public Toolbar toolbarLyt;
    public int startPosition;
    public String categoryName;
    /**
     * Replaced in onCreate by the intent's serialized list, so it becomes null when that extra is
     * absent.
     */
    public ArrayList<ContentItem> detailList = new ArrayList<>();
    public AdManager adHelper;
    public ImageView coinsImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        final Drawable d = getResources().getDrawable(R.drawable.top_lyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(d);

        setContentView(R.layout.activity_sub_detail);
        ButterKnife.bind(this);
        SharedPreferences pref = getSharedPreferences("notification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        coinsImage = findViewById(R.id.coinsMain);
        adHelper = new AdManager(this);

        // The start index defaults to 0 when the key is absent.
        startPosition = getIntent().getExtras().getInt(getString(R.string.key_data), 0);
        detailList = (ArrayList<ContentItem>) getIntent().getSerializableExtra(getString(R.string.key_detail_list_data));
        categoryName = getIntent().getExtras().getString("catName");
        // The adapter and banner are set only for a non-empty list. Otherwise the pager stays
        // empty and no banner loads, but the title is still set.
        if (detailList != null && detailList.size() > 0) {
            detailPagerAdapter = new SubCategoryDetailPagerAdapter(this, detailList);
            viewPagerDetail.setAdapter(detailPagerAdapter);
            viewPagerDetail.setCurrentItem(startPosition);
            adHelper.loadBannerAd();
        }
        toolbarLyt.setTitle(categoryName);

        toolbarLyt.setTitleTextColor(getResources().getColor(R.color.white));
        toolbarLyt.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbarLyt.setNavigationOnClickListener(v -> toolbarLyt.performClick());
        coinsImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view){
            // Hands the link to any app that can view it.
            Intent quizIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://132.set.qureka.com/intro"));
            startActivity(quizIntent);
        }
            });

    }
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Example: an override asking for night mode first has every setting copied from the base
        // context's current configuration, then gets its uiMode restored. Only the UI mode then
        // differs from the base.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(this.getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onBackPressed() {
        // Destroys adHelper's banner before finishing; a toolbar tap also ends up here through
        // onViewClicked.
        adHelper.destroyBanner();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        return super.onCreateOptionsMenu(paramMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Returning true marks every item as handled, but only the home item finishes the
        // activity.
        return true;
    }

    @OnClick()
    public void onViewClicked(View view) {
        // Only the toolbar id is handled, and the binding wires only that view to this method.
        switch (view.getId()) {
            case R.id.toolbarLyt:
                onBackPressed();
                break;
        }
    }
}
