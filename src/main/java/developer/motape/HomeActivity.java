/*
 * Home screen that shows the beauty-care categories in a grid, with a side drawer of app actions.
 * onCreate binds the views, counts launches toward a rate prompt, then builds the grid and the
 * drawer. A grid tap stores its position in clickPosition. It then either opens
 * MainCategoryActivity directly or, once a shared counter passes 3 and no interstitial has loaded
 * yet, first goes through a Facebook interstitial and then an AdMob one. The category opens when
 * the ad closes or fails. Back asks for confirmation before finishing.
 */
package developer.motape;

import app.ads.BaseActivity;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialog;
import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialogListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import developer.motape.adapter.HomeAdapter;
import developer.motape.bean.DrawerItem;
import developer.motape.listener.ItemClickListener;
import developer.motape.utils.AppPreferences;
import developer.motape.utils.AppUtils;
import developer.motape.utils.FbAdmobAdsUtils;
import developer.motape.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The NavigationView callback only closes the drawer, and the ItemClickListener callback is empty.
 * Drawer choices are handled by the listener that setUpDrawer puts on listSliderMenu.
 */
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, ItemClickListener {
    AppPreferences appPreferences;
    HomeAdapter homeAdapter;
    @BindView(R.id.gdViewAllCare)
    GridView gdViewAllCare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    InterstitialAd interstitialAdFB;
    com.google.android.gms.ads.InterstitialAd interstitialAdMob;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.list_slidermenu)
    ListView listSliderMenu;
    ArrayList<DrawerItem> leftSliderMenuList = new ArrayList<>();
    @BindView(R.id.banner_container)
    LinearLayout bannerContainer;
    FbAdmobAdsUtils fbAdmobAdsUtils;
    /**
     * Grid index of the last tapped category. gotoNextActivity reads it later, possibly from an ad
     * callback long after the tap returned, and uses it as an index into care_name.
     */
    int clickPosition;
    @BindView(R.id.nav_view)
    NavigationView navView;

    // Initialising All Categories list....
    String care_name[];
    int languageId;

    /**
     * Parallel to care_color and care_name: entry i of each describes the same category, and all
     * three go to HomeAdapter together.
     */
    int care_img[] = {R.drawable.face, R.drawable.hair, R.drawable.eye, R.drawable.lip, R.drawable.teeth, R.drawable.nail, R.drawable.hand, R.drawable.leg};
    /**
     * Hex colour strings, handed to HomeAdapter as they are.
     */
    String care_color[] = {"#7AE8C1", "#B7B8F1", "#F8B365", "#AFDDF7", "#76C9D9", "#FFB0AF", "#FEBE8E", "#59A7FA"};

    @BindView(R.id.imgDAilyTips)
    ImageView imgDAilyTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set Status bar Black
        Utils utils = new Utils(HomeActivity.this);
        utils.setStatuBarBlack();

        // Setting the theme before setContentView lets the layout inflate with it.
        setAppTheme(R.style.AppTheme_Base_Night);
        setContentView(R.layout.activity_home);
        // ButterKnife fills the @BindView fields and wires the imgDAilyTips click here. Every
        // bound view used below depends on this call having run.
        ButterKnife.bind(this);

        appPreferences = new AppPreferences(this);

        // Initialize the Mobile Ads SDK....
        MobileAds.initialize(this);

        //Banner Ads
        fbAdmobAdsUtils = new FbAdmobAdsUtils(HomeActivity.this);
        fbAdmobAdsUtils.showBannerFb();

        languageId = appPreferences.getLanguage();
        // Names come from a resource array whose order must match care_img and care_color, since
        // one grid position indexes all three.
        care_name = getResources().getStringArray(R.array.array_home_category);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Only the block below advances APP_OPEN_COUNT, once a launch; the editor is the rate
        // dialog's. A count of exactly 10 shows the dialog and resets the count to 1.
        editor = preferences.edit();

        if (!preferences.getBoolean(Utils.IS_REVIEW_CLICKED, false)) {
            // Example: a stored count of 9 becomes 10 on this launch. On the next launch the count
            // equals 10, so openRateDialog shows the dialog and stores 1, and nine more launches
            // bring it back to 10.
            if (preferences.getInt(Utils.APP_OPEN_COUNT, 0) == 10) {
                openRateDialog();
            } else {
                editor = preferences.edit();
                editor.putInt(Utils.APP_OPEN_COUNT, preferences.getInt(Utils.APP_OPEN_COUNT, 0) + 1);
                // commit writes synchronously, so the new count is on disk before setup continues.
                editor.commit();
            }
        }
        // initUI needs care_name from above and the toolbar and drawer bound by ButterKnife.
        // setUpDrawer then fills the drawer list.
        initAds();
        initUI();
        setUpDrawer();
    }

    /**
     * Installs the callbacks that drive the Facebook path. A loaded ad sets the shared flag and is
     * shown, dismissal opens the category, and an error hands over to AdMob. Nothing is shown
     * until the ad returned by getInterstitialAdFB reports it has loaded.
     */
    private void loadFBInterstitialAds() {

        interstitialAdFB = fbAdmobAdsUtils.getInterstitialAdFB();
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Utils.printLog("onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Utils.printLog("onInterstitialDismissed");
                // The category opens only after the ad is closed, so the screen does not change
                // underneath the ad.
                gotoNextActivity();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Utils.printLog("onError " + adError.getErrorMessage());
                // On a Facebook error the AdMob path takes over, and the category then opens from
                // that path's close or failure callback.
                loadAdmobInterstitialAds();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Utils.printLog("onAdLoaded");
                // While this shared flag stays true, grid taps skip the ad path and open the
                // category directly.
                Utils.IsShowInterstitialAds = true;
                interstitialAdFB.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Utils.printLog("onAdClicked");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Utils.printLog("onLoggingImpression");

            }
        });

    }

    /**
     * Same flow for AdMob: a loaded ad is shown and sets the shared flag, and either closing or
     * failing to load opens the category.
     */
    private void loadAdmobInterstitialAds() {
        interstitialAdMob = fbAdmobAdsUtils.getInterstitialAds();
        interstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Utils.printLog("onAdClosed");
                super.onAdClosed();
                gotoNextActivity();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAdMob.show();
                Utils.IsShowInterstitialAds = true;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Utils.printLog("onAdFailedToLoad");
                super.onAdFailedToLoad(i);
                // A failed load still ends with the category opening, so the tap is not swallowed.
                gotoNextActivity();
            }
        });

        // An ad that is already loaded is shown at once. Otherwise onAdLoaded shows it when
        // loading completes.
        if (interstitialAdMob.isLoaded()) {
            interstitialAdMob.show();
        }
    }

    /**
     * Item order matters: the click switch below maps positions 1 to 7 to these entries in the
     * order added. Position 0, Home, has no case, so tapping it only closes the drawer.
     */
    private void setUpDrawer() {
        leftSliderMenuList.add(new DrawerItem(getString(R.string.home), R.drawable.ic_home_24dp));
        leftSliderMenuList.add(new DrawerItem(getString(R.string.favourite), R.drawable.fav));
        leftSliderMenuList.add(new DrawerItem(getString(R.string.select_language), R.drawable.ic_translate_black_24dp));
        leftSliderMenuList.add(new DrawerItem(getString(R.string.notification), R.drawable.ic_notification_24dp));
        leftSliderMenuList.add(new DrawerItem(getString(R.string.about_us), R.drawable.about));
        leftSliderMenuList.add(new DrawerItem(getString(R.string.contact_us), R.drawable.contact_us));
        leftSliderMenuList.add(new DrawerItem(getString(R.string.share), R.drawable.sharemain));
        leftSliderMenuList.add(new DrawerItem(getString(R.string.give_us_rating), R.drawable.rating));
        // Adding an ArrayAdapter for the navigation list item in the HomeActivity
        listSliderMenu.setAdapter(new CustomDrawerAdapter(this, R.layout.item_left_drawer, leftSliderMenuList));
        // List item on click listener
        listSliderMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 1:
                        startActivity(new Intent(HomeActivity.this, FavouriteActivity.class));
                        break;

                    case 2:
                        startActivity(new Intent(HomeActivity.this, LanguageSelectionActivity.class));
                        break;

                    case 3:
                        // The tapped item's name travels as the next screen's title, under a key
                        // read from string resources. Case 4 does the same.
                        startActivity(new Intent(HomeActivity.this, NotificationActivity.class).putExtra(getString(R.string.key_notification_title), leftSliderMenuList.get(position).getItemName()));
                        break;

                    case 4:
                        startActivity(new Intent(HomeActivity.this, AboutUsActivity.class).putExtra(getString(R.string.key_toolbar_Title), leftSliderMenuList.get(position).getItemName()));
                        break;

                    case 5:
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Beauty care app");
                        // The recipient address comes from string resources; the subject rides as
                        // an extra rather than in the URI.
                        emailIntent.setData(Uri.parse("mailto:" + HomeActivity.this.getResources().getString(R.string.email_address))); // only email apps should handle this
                        startActivity(Intent.createChooser(emailIntent, "Send mail"));
                        break;

                    case 6:
                        shareApp();
                        break;

                    case 7:
                        openRateUsDialog();
                        break;

                }
                // Runs after every case, including position 0, which has no case of its own.
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
    }

    private void initAds() {

        fbAdmobAdsUtils = new FbAdmobAdsUtils(HomeActivity.this);

    }

    /**
     * onCreate calls this only when the count equals 10, so on that path it shows the prompt and
     * stores 1. The else branch adds one, as onCreate does.
     */
    public void openRateDialog() {
        editor = preferences.edit();
        if (preferences.getInt(Utils.APP_OPEN_COUNT, 0) == 10) {
            openRateUsDialog();
            editor.putInt(Utils.APP_OPEN_COUNT, 1);
        } else {
            editor.putInt(Utils.APP_OPEN_COUNT, preferences.getInt(Utils.APP_OPEN_COUNT, 0) + 1);
        }
        editor.commit();
    }

    /**
     * A positive click records IS_REVIEW_CLICKED and opens the store page. The negative button and
     * cancelling change nothing, so the prompt returns once the launch count climbs back to 10.
     */
    public void openRateUsDialog() {
        new TTFancyGifDialog.Builder(HomeActivity.this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.rate_message))
                .setPositiveBtnBackground("#FFD300")
                .setNegativeBtnBackground("#979393")
                .setGifResource(R.drawable.rating_animation)      //pass your gif, png or jpg
                .isCancellable(true)                //Optional
                .setPositiveBtnText(getString(R.string.rate_us))
                .setNegativeBtnText(getString(R.string.rate_nothanks))
                .OnPositiveClicked(new TTFancyGifDialogListener() {
                    @Override
                    public void OnClick() {
                        // Saving IS_REVIEW_CLICKED stops the launch-count check in onCreate.
                        editor.putBoolean(Utils.IS_REVIEW_CLICKED, true);
                        editor.commit();
                        // The market: scheme needs an app that handles it. With none installed,
                        // the store page opens on the web.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.PLAY_STORE_URL + getPackageName())));
                        }
                    }
                })
                .OnNegativeClicked(new TTFancyGifDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                })
                .build();

    }

    @Override
    protected void onResume() {
        super.onResume();
        setAppTheme(R.style.AppTheme_Base_Night);
    }

    private void initUI() {
        // The adapter gets the three parallel arrays, so grid position i stands for care_name[i],
        // care_img[i] and care_color[i].
        homeAdapter = new HomeAdapter(this, care_name, care_img, care_color);
        gdViewAllCare = (GridView) findViewById(R.id.gdViewAllCare);
        gdViewAllCare.setAdapter(homeAdapter);
        gdViewAllCare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                clickPosition = i;
                // Trace: with the flag false and the counter at 0, taps one to three raise the
                // counter to 1, 2 and 3 and open directly. The fourth tap makes it 4 and starts
                // the Facebook path, and the category then opens from an ad callback. The counter
                // lives on Utils, so taps in every HomeActivity instance add to the same count.
                if (Utils.IsShowInterstitialAds) {
                    gotoNextActivity();
                } else {
                    Utils.InterstitialAdsCounter++;
                    if (Utils.InterstitialAdsCounter > 3) {
                        loadFBInterstitialAds();
                    } else {
                        gotoNextActivity();
                    }
                }

            }
        });


        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setTitleTextColor(Color.WHITE);
        //icon switch
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The toggle ties the drawer to the toolbar's navigation icon. syncState matches the icon
        // to the drawer's current open or closed state, and the arrow is tinted white like the
        // title.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(Color.WHITE);
    }


    /**
     * ArrayAdapter whose rows show a DrawerItem's icon and name. It reuses inflated rows through a
     * holder kept in each row's tag.
     */
    public class CustomDrawerAdapter extends ArrayAdapter<DrawerItem> {
        Context context;
        List<DrawerItem> drawerItemList;
        int layoutResID;

        public CustomDrawerAdapter(Context context, int layoutResourceID,
                                   List<DrawerItem> listItems) {
            super(context, layoutResourceID, listItems);
            this.context = context;
            this.drawerItemList = listItems;
            this.layoutResID = layoutResourceID;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DrawerItemHolder drawerHolder;
            View view = convertView;

            if (view == null) {
                // The context is cast to Activity to reach its inflater, so the adapter needs an
                // Activity context; HomeActivity passes itself.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                drawerHolder = new DrawerItemHolder();
                // The row is inflated against parent for layout params but not attached, because
                // the list attaches it. The child lookups run once and are cached in the holder.
                view = inflater.inflate(layoutResID, parent, false);
                drawerHolder.ItemName = (TextView) view
                        .findViewById(R.id.drawer_itemName);
                drawerHolder.icon = (ImageView) view.findViewById(R.id.drawer_icon);
                view.setTag(drawerHolder);
            } else {
                // A recycled row already carries its holder in the tag, so no findViewById is
                // needed on rebinding.
                drawerHolder = (DrawerItemHolder) view.getTag();
            }

            DrawerItem dItem = this.drawerItemList.get(position);
            // Both icon and name are set on every call, because a recycled row still shows the
            // previous item's content.
            drawerHolder.icon.setImageDrawable(view.getResources().getDrawable(
                    dItem.getImgResID()));
            drawerHolder.ItemName.setText(dItem.getItemName());

            return view;
        }

        private class DrawerItemHolder {
            TextView ItemName;
            ImageView icon;
        }
    }

    /**
     * Opens the category screen with clickPosition and its name, each under a key from string
     * resources. clickPosition must be a valid index into care_name.
     */
    private void gotoNextActivity() {
        Intent intent = new Intent(HomeActivity.this, MainCategoryActivity.class);
        intent.putExtra(getString(R.string.key_API_List), clickPosition);
        intent.putExtra(getString(R.string.key_category_name), (care_name[clickPosition]));
        startActivity(intent);
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.getItemId();

        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    // On update Locale change
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Replaces the override with the base context's current configuration, including its
        // locale, while keeping the override's uiMode. A null override goes to super unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Shares the store URL, built from the package name, as plain text through a chooser.
     */
    private void shareApp() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, AppUtils.PLAY_STORE_URL + getPackageName());
        startActivity(Intent.createChooser(intent, "Share App"));
    }

    private void setAppTheme(int style) {
        setTheme(style);
    }


    // Manage Back Pressed...
    @Override
    public void onBackPressed() {
        // Replaces the default back action, so the activity finishes only from the exit dialog's
        // positive button.
        showExitDialog();
    }


    private void showExitDialog() {
        new TTFancyGifDialog.Builder(HomeActivity.this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.exit_dialog))
                .setPositiveBtnBackground("#FFD300")
                .setNegativeBtnBackground("#979393")
                .setGifResource(R.drawable.thankyou)      //pass your gif, png or jpg
                .isCancellable(true)                //Optional
                .setPositiveBtnText(getString(R.string.exit_yes))
                .setNegativeBtnText(getString(R.string.exit_no))
                .OnPositiveClicked(new TTFancyGifDialogListener() {
                    @Override
                    public void OnClick() {
                        finish();
                    }
                })
                .OnNegativeClicked(new TTFancyGifDialogListener() {
                    @Override
                    public void OnClick() {

                    }
                })
                .build();
    }

    @Override
    public void onItemClick(int position) {

    }

    @OnClick(R.id.imgDAilyTips)
    public void onViewClicked(View view) {
        // Branches on the clicked view's id. The binding routes only imgDAilyTips here.
        switch (view.getId()) {
            case R.id.imgDAilyTips:
                startActivity(new Intent(HomeActivity.this, DailyTipsActivity.class));
                break;
        }
    }
}
