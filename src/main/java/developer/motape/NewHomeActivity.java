/*
 * Runs the app's home screen: onCreate styles the window, loads ads unless the user is ad-free,
 * counts launches for the rate prompt, builds the drawer menu and follows any deep link from a
 * notification, and onClick then routes each tap. Tile taps go through counters in AdFlowState
 * that decide whether an interstitial comes first. The screen to open is kept in pendingAdTarget
 * or selectedCategory, so the code that runs after the ad can still open it. Each ad slot has a
 * com.facebook.ads interstitial and a Google one, and the Google ones can be reloaded through two
 * static helpers. The back button and the rate prompt both use the same gif dialog builder.
 */
package developer.motape;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.BaseActivity;
import app.ads.NewHomeStayListener;
import app.ads.NewHomeAdDismissListener;
import app.ads.NewHomeAdCallback;
import app.ads.NewHomeDialogDismissListener;
import app.ads.NewHomeDialogOkListener;
import app.ads.NewHomeFinishListener;
import app.ads.NewHomeInterstitialListener;
import app.ads.NewHomeItemClickListener;
import app.ads.NewHomeWelritecAdListener;
import app.ads.NewHomeHairAdCallback;
import app.ads2.AdDismissListener;
import app.ads2.AdFlowState;
import app.ads2.AdManager;
import app.ads2.CategoryConstants;
import app.ads2.FavoritesPrefs;
import app.ads2.FullScreenAdCallback;
import app.model.LabelCount;

import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialog;
import com.bestsoft32.tt_fancy_gif_dialog_lib.TTFancyGifDialogListener;
import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.HairStyle.HairStyleActivity;
import developer.motape.calsaLia.CalsaLiaActivity;
import developer.motape.welritec.WelritecActivity;
import developer.motape.ralvoLio.NewRalvoLioActivity;
import developer.motape.utils.AppUtils;
import developer.motape.utils.TemplateView;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad, dialog and menu listener classes are built with this activity passed in and work through
 * its public fields and methods.
 */
public class NewHomeActivity extends BaseActivity {
    /**
     * Static, so it outlives this activity. After either the welritec tile or the self-love tile
     * shows an ad, both tiles open their screens directly until the process ends.
     */
    public static boolean interstitialShown;

    // ══ Ad state ═════════════════════════════════════════════════════════════
    public InterstitialAd                homeInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd homeAdmobAd;
    public InterstitialAd                categoryInterstitial;
    /**
     * The Google fields stay null until their load callback succeeds and go back to null on
     * failure, so a non-null value means that ad is ready to show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd categoryAdmobAd;
    public InterstitialAd                welritecInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd welritecAdmobAd;
    /**
     * Loads the com.facebook.ads interstitials and the native ad. It is created even for ad-free
     * users, but it is only used inside the ad-free check.
     */
    public AdManager adManager;

    // ══ Pending screen to open after an ad ═══════════════════════════════════
    // 1 make-up, 2 home salon, 3 daily tips, 4 season care
    public int pendingAdTarget;

    /**
     * Filled by adManager.loadNativeAd, together with nativeAdLayout, only when ads are on.
     */
    public TemplateView bigTemplateView;
    public RelativeLayout        nativeAdLayout;

    // ══ Rate-dialog preferences ══════════════════════════════════════════════
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    // ══ UI ═══════════════════════════════════════════════════════════════════
    @BindView(R.id.toolbarLyt)      public Toolbar    toolbarLyt;
    @BindView(R.id.drawer_layout)   public DrawerLayout drawerLayout;
    @BindView(R.id.list_slidermenu) public ListView listSliderMenu;

    /**
     * The drawer's rows. LabelCount.count holds a drawable resource id, and each row's list
     * position follows the order of the add calls in onCreate.
     */
    public ArrayList<LabelCount> drawerItems = new ArrayList<>();
    public int selectedTab;
    /**
     * An index from 0 to 7 into CategoryConstants.categoryNames, CategoryConstants.categoryIds and
     * the array_home_category resource; each category card sets it before openCategory reads it.
     */
    public int selectedCategory;
    public FavoritesPrefs favoritesPrefs;
    public ImageView coinsButton, inAppButton;
    /**
     * Reused by the notification deep link; it stays null for an unknown notification type, so
     * nothing is started.
     */
    public Intent intent = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window draws behind a transparent status bar and uses top_lyt as its background, so
        // that drawable shows under the status bar.
        Window window = this.getWindow();
        Drawable background = getResources().getDrawable(R.drawable.top_lyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);

        setContentView(R.layout.activity_new_home);
        ButterKnife.bind(this);
        favoritesPrefs = new FavoritesPrefs(this);
        favoritesPrefs.getLanguage();
        bigTemplateView   = findViewById(R.id.templateViewBig);
        nativeAdLayout    = findViewById(R.id.relativeNativeAds);
        coinsButton       = findViewById(R.id.coinsMain);
        inAppButton       = findViewById(R.id.icInApp);
        Glide.with(this).asGif().load(R.drawable.inapp_ic).into(inAppButton);

        // ── Notification intent ───────────────────────────────────────────────
        String notificationType = getIntent().getStringExtra("notificationType");


        // ── Ads init ──────────────────────────────────────────────────────────
        adManager = new AdManager(this);
        // For ad-free users none of these loads run and the ad fields stay null, so the null
        // checks in the tap handlers send taps on to their screens or to showInterstitialThen.
        if (!favoritesPrefs.isAdFree()) {
            InterstitialAds.load(this);
            homeInterstitial = adManager.loadInterstitialAd(new NewHomeInterstitialListener(this));
            categoryInterstitial= adManager.loadInterstitialAd(new NewHomeAdDismissListener(this));
            // Google loads finish asynchronously, and the fields fill in later from the callbacks,
            // so a tap made early on may find them still null.
            loadCategoryInterstitial();
            welritecInterstitial = adManager.loadInterstitialAd(new NewHomeWelritecAdListener(this));
            loadWelritecInterstitial();
            adManager.loadNativeAd(this, bigTemplateView, nativeAdLayout);
        }

        // ── Rate-dialog thresholds ────────────────────────────────────────────
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Only the block below counts the launch, once; the editor is the rate dialog's.
        prefsEditor = prefs.edit();
        // Once the rate button has been pressed, the counter freezes and the prompt never returns.
        // Trace from a fresh install: launches 1 to 10 store the values 1 to 10; launch 11 reads
        // 10, shows the prompt and stores 1; launches 21, 31 and so on read 10 again.
        if (!prefs.getBoolean("IS_REVIEW_CLICKED",false)) {
            if (prefs.getInt("app_open_count", 0) == 10) {

                    // showRateDialogIfNeeded checks the value again, so from here it always takes
                    // its show-and-reset branch.
                    showRateDialogIfNeeded();

            } else {
                prefsEditor = prefs.edit();
                prefsEditor.putInt("app_open_count", prefs.getInt("app_open_count", 0) + 1);
                prefsEditor.commit();
            }
        }

        // ── Navigation menu ───────────────────────────────────────────────────
        drawerItems.add(new LabelCount(getString(R.string.home),               R.drawable.ic_home_24dp));
        drawerItems.add(new LabelCount(getString(R.string.favourite_screen),         R.drawable.favourite));
        drawerItems.add(new LabelCount(getString(R.string.select_language),R.drawable.ic_translate_black_24dp));
        drawerItems.add(new LabelCount(getString(R.string.notification),              R.drawable.ic_notification_24dp));
        drawerItems.add(new LabelCount(getString(R.string.in_app),                    R.drawable.nav_ic_inapp));
        drawerItems.add(new LabelCount(getString(R.string.about_us),                  R.drawable.about));
        drawerItems.add(new LabelCount(getString(R.string.contact_us),               R.drawable.contact_us));
        drawerItems.add(new LabelCount(getString(R.string.share_app),                 R.drawable.share));
        drawerItems.add(new LabelCount(getString(R.string.give_us_rating),               R.drawable.rating));
        // Passes this activity as the context, which MenuAdapter.getView casts to Activity.
        listSliderMenu.setAdapter(new MenuAdapter(NewHomeActivity.this,
                R.layout.item_left_drawer, drawerItems));
        listSliderMenu.setOnItemClickListener(new NewHomeItemClickListener(this));

        this.toolbarLyt.setTitle(getString(R.string.app_name));
        this.toolbarLyt.setTitleTextColor(Color.WHITE);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, this.drawerLayout, this.toolbarLyt, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as a drawer listener
        this.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // sync the toggle with the current state of the start drawer
        actionBarDrawerToggle.syncState();
        // tint the drawer arrow white
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(Color.WHITE);

        // ── Deep-link from notification ───────────────────────────────────────
        if (notificationType != null && notificationType.length() > 0) {
            // Type "1" opens the season care screen with the same extra that openRalvoLio uses,
            // and "2" opens the daily tips; any other value leaves intent null. Home is not
            // finished, so backing out of the opened screen returns here.
            switch (notificationType) {
                case "1":
                    intent = new Intent(this, NewRalvoLioActivity.class)
                            .putExtra(getString(R.string.key_seasonal_title),
                                    getString(R.string.season_care));
                    break;
                case "2":
                    intent = new Intent(this, DailyTipsActivity.class);
                    break;
            }
            if (intent != null) startActivity(intent);
        }
    }

    public void openDailyTips() {
        startActivity(new Intent(this, DailyTipsActivity.class));
    }

    public void openCalsaLia() {
        startActivity(new Intent(this, CalsaLiaActivity.class));
    }

    public void openMakeUpHacks() {
        startActivity(new Intent(this, MakeUpHacksActivity.class));
    }

    /**
     * Reads selectedCategory, so the card tap must set it first. The three lookups must line up
     * with the eight cards; hair care, for example, is index 1 in each.
     */
    public void openCategory() {
        Intent intent = new Intent(this, MainCategoryActivity.class);
        intent.putExtra("url", CategoryConstants.categoryNames[selectedCategory]);
        intent.putExtra("toolbarName",getResources().getStringArray(
                R.array.array_home_category)[selectedCategory]);
        intent.putExtra("appId", CategoryConstants.categoryIds[selectedCategory]);
        startActivity(intent);
    }

    public void openRalvoLio() {
        startActivity(new Intent(this, NewRalvoLioActivity.class)
                .putExtra(getString(R.string.key_seasonal_title),
                        getString(R.string.season_care)));
    }

    /**
     * Static and takes the activity, so listener classes can call it. ACTION_SENDTO with a mailto:
     * URI limits the chooser to email apps, addressed to the email_address string.
     */
    public static void sendFeedbackEmail(NewHomeActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Beauty care app");
        intent.setData(Uri.parse("mailto:"
                + activity.getResources().getString(R.string.email_address)));
        activity.startActivity(Intent.createChooser(intent, "Send mail"));
    }

    /**
     * Shares plain text made of the store URL prefix followed by this app's package name.
     */
    public static void shareApp(NewHomeActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                AppUtils.PLAY_STORE_URL + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share App"));
    }


    // ══════════════════════════════════════════════════════════════════════════
    // Navigation drawer menu adapter
    // ══════════════════════════════════════════════════════════════════════════

    public class MenuAdapter extends ArrayAdapter<LabelCount> {
        public Context context;
        public List<LabelCount> objects;
        public int layoutResId;

        public MenuAdapter(Context context, int resource, List<LabelCount> objects) {
            super(context, resource, objects);
            this.context = context;
            this.objects = objects;
            this.layoutResId = resource;
        }

        /**
         * Recycles rows: a row is inflated only when convertView is null, and its ViewHolder is
         * kept as the tag so later binds skip findViewById.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View newView = convertView;
            if (newView == null) {
                // The cast requires the adapter's context to be an Activity; onCreate passes
                // NewHomeActivity.
                LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
                holder = new ViewHolder();
                newView = inflater.inflate(this.layoutResId, parent, false);
                holder.nameText = newView.findViewById(R.id.drawer_itemName);
                holder.iconView = newView.findViewById(R.id.drawer_icon);
                newView.setTag(holder);
            } else {
                holder = (ViewHolder) newView.getTag();
            }
            LabelCount item = this.objects.get(position);
            // count is the drawable id paired with each label in onCreate.
            holder.iconView.setImageDrawable(newView.getResources().getDrawable(item.count));
            holder.nameText.setText(item.label);
            return newView;
        }

        public class ViewHolder {
            public ImageView iconView;
            public TextView nameText;

            public ViewHolder() {
            }
        }


    }

    /**
     * build() shows the prompt. Only the positive button records IS_REVIEW_CLICKED, so "no thanks"
     * or cancelling keeps the launch counter running, and the prompt returns ten launches later.
     */
    public void showRateDialog() {
        TTFancyGifDialog.Builder dialogBuilder = new TTFancyGifDialog.Builder(this);
        // title and message
        dialogBuilder.setTitle(getString(R.string.app_name));
        dialogBuilder.setMessage(getString(R.string.rate_message));
        // colours
        dialogBuilder.setPositiveBtnBackground("#FFD300");
        dialogBuilder.setNegativeBtnBackground("#979393");
        // icon
        dialogBuilder.setGifResource(R.drawable.rate_app);
        dialogBuilder.isCancellable(true);
        // button texts
        dialogBuilder.setPositiveBtnText(getString(R.string.rate_us));
        dialogBuilder.setNegativeBtnText(getString(R.string.rate_nothanks));
        // button actions
        dialogBuilder.OnPositiveClicked(new TTFancyGifDialogListener() {
                    @Override
                    public void OnClick() {
                        // prefsEditor was assigned by showRateDialogIfNeeded just before the
                        // prompt opened.
                        prefsEditor.putBoolean("IS_REVIEW_CLICKED",true);
                        prefsEditor.commit();
                        try {
                            NewHomeActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + NewHomeActivity.this.getApplicationContext().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No store app: the store page on the web.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.PLAY_STORE_URL + getPackageName())));
                        }
                    }
                });
        dialogBuilder.OnNegativeClicked(new TTFancyGifDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                });
        dialogBuilder.build();
    }

    /**
     * super is not called, so back never closes the screen on its own; what happens next is left
     * to the two button listeners. Because the dialog is cancellable, back or an outside tap just
     * closes it.
     */
    @Override
    public void onBackPressed() {
        TTFancyGifDialog.Builder dialogBuilder = new TTFancyGifDialog.Builder(this);
        // title and message
        dialogBuilder.setTitle(getString(R.string.app_name));
        dialogBuilder.setMessage(getString(R.string.exit_dialog));
        // colours
        dialogBuilder.setPositiveBtnBackground("#FFD300");
        dialogBuilder.setNegativeBtnBackground("#979393");
        // icon
        dialogBuilder.setGifResource(R.drawable.thankyou_exit);
        dialogBuilder.isCancellable(true);
        // button texts
        dialogBuilder.setPositiveBtnText(getString(R.string.exit_yes));
        dialogBuilder.setNegativeBtnText(getString(R.string.exit_no));
        // button actions
        dialogBuilder.OnPositiveClicked(new NewHomeFinishListener(this));
        dialogBuilder.OnNegativeClicked(new NewHomeStayListener(this));
        dialogBuilder.build();
    }

    public void onClick(View v) {
        switch (v.getId()) {

            // The four top tiles share AdFlowState.clickCount. A tap at 0 or 2 is an ad tap, and
            // any other value is incremented and opens the screen directly. Trace: an ad tap sets
            // 1, the next tap moves 1 to 2 and opens, and the next tap at 2 is an ad tap again, so
            // ads fall on every other tap. pendingAdTarget is set first so the code run after the
            // ad knows the screen.
            case R.id.makeupLyt:
                pendingAdTarget = 1;
                if (AdFlowState.clickCount == 2 || AdFlowState.clickCount == 0) {
                    // If the com.facebook.ads home ad is not ready, showInterstitialThen tries the
                    // InterstitialAds ad and otherwise opens the screen at once.
                    if (homeInterstitial != null && homeInterstitial.isAdLoaded()) {
                        // This path opens no screen itself; the listener given when
                        // homeInterstitial was loaded handles what follows the ad.
                        AdFlowState.clickCount = 1;
                        homeInterstitial.show();
                    } else {
                        showInterstitialThen();
                    }
                } else {
                    AdFlowState.clickCount++;
                    openMakeUpHacks();
                }
                break;
            case R.id.ralvoLioLyt:
                pendingAdTarget = 4;
                if (AdFlowState.clickCount == 2 || AdFlowState.clickCount == 0) {
                    if (homeInterstitial != null && homeInterstitial.isAdLoaded()) {
                        AdFlowState.clickCount = 1;
                        homeInterstitial.show();
                    } else {
                        showInterstitialThen();
                    }
                } else {
                    AdFlowState.clickCount++;
                    openRalvoLio();
                }
                break;

            case R.id.calsaLiaLyt:
                pendingAdTarget = 2;
                if (AdFlowState.clickCount == 2 || AdFlowState.clickCount == 0) {
                    if (homeInterstitial != null && homeInterstitial.isAdLoaded()) {
                        AdFlowState.clickCount = 1;
                        homeInterstitial.show();
                    } else {
                        showInterstitialThen();
                    }
                } else {
                    AdFlowState.clickCount++;
                    openCalsaLia();
                }
                break;

            case R.id.dailyTipsLyt:
                pendingAdTarget = 3;
                if (AdFlowState.clickCount == 2 || AdFlowState.clickCount == 0) {
                    if (homeInterstitial != null && homeInterstitial.isAdLoaded()) {
                        AdFlowState.clickCount = 1;
                        homeInterstitial.show();
                    } else {
                        showInterstitialThen();
                    }
                } else {
                    AdFlowState.clickCount++;
                    openDailyTips();
                }
                break;

            // Passes the in_app string resource id as an int extra.
            case R.id.icInApp:
                Intent intent = new Intent(this, InAppPurchaseActivity.class)
                        .putExtra(getString(R.string.key_inapp_title), R.string.in_app);
                startActivity(intent);
                break;

            // The eight care cards differ only in the index they store before
            // showInterstitialThenCategory.
            case R.id.cardviewFaceCare:
                selectedCategory = 0;
                showInterstitialThenCategory();
                break;
            case R.id.cardviewHairCare:
                selectedCategory = 1;
                showInterstitialThenCategory();
                break;
            case R.id.cardviewEyeCare:
                selectedCategory = 2;
                showInterstitialThenCategory();
                break;
            case R.id.cardviewLipsCare:
                selectedCategory = 3;
                showInterstitialThenCategory();
                break;
            case R.id.cardviewTeethCare:
                selectedCategory = 4;
                showInterstitialThenCategory();
                break;
            case R.id.cardviewNailCare:
                selectedCategory = 5;
                showInterstitialThenCategory();
                break;
            case R.id.cardviewHandCare:
                selectedCategory = 6;
                showInterstitialThenCategory();
                break;
            case R.id.cardviewLegCare:
                selectedCategory = 7;
                showInterstitialThenCategory();
                break;

            // Not cancelable, so back and outside taps do not close it; only the two button
            // listeners, which receive the dialog, act on it.
            case R.id.icInfo:
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_information);
                dialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.setCancelable(false);

                dialog.findViewById(R.id.relativeUnderStand).setOnClickListener(new NewHomeDialogDismissListener(this, dialog));
                dialog.findViewById(R.id.relativeReachUs).setOnClickListener(new NewHomeDialogOkListener(this, dialog));

                dialog.show();
                break;

            // The flag is shared with the self-love tile. The first ready ad is shown and sets
            // interstitialShown, and this path does not open WelritecActivity itself. If no ad is
            // ready, the flag stays false and the screen opens directly, so the next tap tries
            // again.
            case R.id.mhendiLyt:
                if (!interstitialShown) {
                    if (welritecInterstitial != null && welritecInterstitial.isAdLoaded()) {
                        welritecInterstitial.show();
                        interstitialShown = true;
                    } else if (welritecAdmobAd != null) {
                        welritecAdmobAd.show(NewHomeActivity.this);
                        interstitialShown = true;
                    } else {
                        startActivity(new Intent(this, WelritecActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, WelritecActivity.class));
                }
                break;
            case R.id.topselfLoveLyt:
                // This tile shares welritecInterstitial and welritecAdmobAd with the welritec tile.
                // selectedTab is set only here.
                selectedTab = 1;
                if (!interstitialShown) {
                    if (welritecInterstitial != null && welritecInterstitial.isAdLoaded()) {
                        welritecInterstitial.show();
                        interstitialShown = true;
                    } else if (welritecAdmobAd != null) {
                        welritecAdmobAd.show(NewHomeActivity.this);
                        interstitialShown = true;
                    } else {
                        startActivity(new Intent(this, HairStyleActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, HairStyleActivity.class));
                }
                break;
            // Opens a fixed web page with ACTION_VIEW.
            case R.id.coinsMain:
                Intent qurekaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://132.set.qureka.com/intro"));
                startActivity(qurekaIntent);
                break;
        }
    }

    /**
     * Rebuilds the override from the base context's current configuration and keeps only its
     * uiMode, so everything else, such as locale or font scale, follows the base context. A null
     * override is passed through as is.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources(). getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Requests a Google interstitial for the admob_intertitial_id unit. The anonymous callback
     * extends CategoryAdLoadCallback, so the this given to NewHomeAdCallback is that callback,
     * whose activity field points back here.
     */
    public final void loadCategoryInterstitial() {
        String unitId = getString(R.string.admob_intertitial_id);

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, unitId, adRequest,
                new CategoryAdLoadCallback() {

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        categoryAdmobAd = ad;
                        categoryAdmobAd.setFullScreenContentCallback(new NewHomeAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("====", "onAdFailedToLoad callback :::  " + adError.getMessage());
                        // With null, showInterstitialThenCategory skips this ad and opens the
                        // category directly.
                        categoryAdmobAd = null;
                    }
                });
    }

    /**
     * Uses the same unit id as the category ad but fills a separate field. The welritec and
     * self-love tiles use this one.
     */
    public final void loadWelritecInterstitial() {
        String unitId = getString(R.string.admob_intertitial_id);

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, unitId, adRequest,
                new StyleAdLoadCallback() {

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        welritecAdmobAd = ad;
                        // Here this is the StyleAdLoadCallback instance, not the activity.
                        welritecAdmobAd.setFullScreenContentCallback(new NewHomeHairAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("====", "onAdFailedToLoad callback :::  " + adError.getMessage());
                        // With null, the welritec and self-love taps open their screens without an
                        // ad and leave interstitialShown unset.
                        welritecAdmobAd = null;
                    }
                });
    }

    /**
     * Shows the ad held in InterstitialAds and opens the pending screen through the listener. When nothing
     * is held there, the listener runs at once, so the tap still opens its screen.
     */
    public void showInterstitialThen() {
        // onDismiss resets clickCount to 1, the same state an ad tap leaves, and then opens the
        // screen chosen by pendingAdTarget; any other value opens nothing.
        AdDismissListener listener = new AdDismissListener() {
            @Override
            public void onDismiss() {
                AdFlowState.clickCount = 1;
                switch (pendingAdTarget) {
                    case 1:
                        openMakeUpHacks();
                        break;
                    case 2:
                        openCalsaLia();
                        break;
                    case 3:
                        openDailyTips();
                        break;
                    case 4:
                        openRalvoLio();
                        break;
                    default:
                        break;
                }
            }
        };

        if (InterstitialAds.interstitialAd != null) {
            InterstitialAds.interstitialAd.show(this);
            InterstitialAds.interstitialAd.setFullScreenContentCallback(
                    new FullScreenAdCallback(this, listener));
        } else {
            // Running the listener directly also sets clickCount to 1, so the next tap on these
            // tiles opens without an ad.
            listener.onDismiss();
        }
    }

    /**
     * Shows an ad on every third category tap. Trace: a shown ad sets 1, the next two taps move
     * the count to 2 and 3 and open directly, and the tap at 3 shows an ad. At 0 or 3 with no ad
     * ready, the count stays where it is and the category opens, so the next tap tries again. The
     * com.facebook.ads ad is tried before the Google one.
     */
    public void showInterstitialThenCategory() {
        if (AdFlowState.categoryCount == 3 || AdFlowState.categoryCount == 0) {
            if (categoryInterstitial != null && categoryInterstitial.isAdLoaded()) {
                AdFlowState.categoryCount = 1;
                categoryInterstitial.show();
                // return skips openCategory, so this method does not open the category when an ad
                // is shown.
                return;
            } else if (categoryAdmobAd != null) {
                AdFlowState.categoryCount = 1;
                categoryAdmobAd.show(this);
                return;
            }
        } else {
            AdFlowState.categoryCount++;
        }
        openCategory();
    }

    /**
     * Static entry points that start a fresh Google load; a Google interstitial object can be
     * shown only once, so a new one is needed after each show.
     */
    public static void reloadCategoryInterstitial(NewHomeActivity activity) {
        activity.loadCategoryInterstitial();
    }

    public static void reloadWelritecInterstitial(NewHomeActivity activity) {
        activity.loadWelritecInterstitial();
    }

    /**
     * onCreate calls this only when the counter reads 10. At 10 it shows the prompt and restarts
     * the counter at 1; otherwise it adds one. commit writes synchronously.
     */
    public void showRateDialogIfNeeded() {
        prefsEditor = prefs.edit();
        if (prefs.getInt("app_open_count",0) == 10) {
            showRateDialog();
            prefsEditor.putInt("app_open_count", 1);
        } else {
            prefsEditor.putInt("app_open_count", prefs.getInt("app_open_count",0) + 1);
        }
        prefsEditor.commit();
    }

    /**
     * The category ad's load callback; NewHomeAdCallback reaches the activity through it.
     */
    public abstract class CategoryAdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Captures the enclosing activity, so a callback object passed as this can still reach it.
         */
        public NewHomeActivity activity = NewHomeActivity.this;
    }

    /**
     * The welritec and self-love ad's load callback; NewHomeHairAdCallback reaches the activity
     * through it.
     */
    public abstract class StyleAdLoadCallback extends InterstitialAdLoadCallback {
        public NewHomeActivity activity = NewHomeActivity.this;
    }

}
