/*
 * Shows a fixed about text under a toolbar whose title comes from the launching intent. onCreate
 * styles the window, inflates the layout and lets ButterKnife bind the views and the toolbar
 * click. It then loads a banner through AdManager. A tap on the back arrow becomes a toolbar
 * click, which the binding routes to performClick, so both paths leave the screen the same way.
 */
package developer.motape;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads.BaseActivity;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dailybeautycare.skincare.beautycare.R;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.cardUp)
    public CardView cardUp;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.toolbarAbout)
    public Toolbar toolbarAbout;
    @BindView(R.id.txtAboutdeatil)
    public TextView txtAboutdeatil;
    public FavoritesPrefs settings;
    public AdManager adManager;
    public String toolbarTitle = "";


    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Drawable background = this.getResources().getDrawable(R.drawable.top_lyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        settings = new FavoritesPrefs(this);
        adManager = new AdManager(this);
        adManager.loadBannerAd();
        try {
            // Any failure here, such as an intent with no extras, is swallowed, and the title
            // stays the empty string it started as.
            toolbarTitle = getIntent().getExtras().getString(getString(R.string.key_toolbar_Title));
        } catch (Exception ignored) {

        }
        // findViewById finds the same view ButterKnife already bound by this id, so the field
        // still points at the toolbar.
        toolbarAbout = findViewById(R.id.toolbarAbout);
        toolbarAbout.setTitle(toolbarTitle);
        toolbarAbout.setTitleTextColor(Color.WHITE);
        toolbarAbout.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbarAbout.setNavigationOnClickListener(v -> toolbarAbout.performClick());
        settings.getLanguage();

        txtAboutdeatil.setText(R.string.about_detail);


    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps the caller's uiMode but takes every other setting from the base context's current
        // configuration; a null override is passed on unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @OnClick
    public void performClick(View view) {

        // Only the toolbar id is handled; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.toolbarAbout:
                onBackPressed();
                finish();
                break;
        }
    }
}
