/*
 * Lists the bundled daily tips in a vertical RecyclerView. onCreate reads DailyTips.json from the
 * assets, turns each array entry into a CategoryItem in the saved language and hands the list to a
 * TipsAdapter. It also makes the coins image open a fixed web page, and loads a native ad into a
 * template view unless FavoritesPrefs reports ad-free. The language comes from the same
 * preferences file and key that DailyDetailActivity reads.
 */
package developer.motape;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseActivity;
import app.ads2.AdManager;
import app.ads2.FavoritesPrefs;
import app.adapter.TipsAdapter;
import app.model.CategoryItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.utils.TemplateView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyTipsActivity extends BaseActivity {
    public RelativeLayout adContainer;
    public TemplateView adView;
    public AdManager adManager;
    @BindView(R.id.rvDailyTips)
    public RecyclerView rvDailyTips;

    @BindView(R.id.toolbarSub)
    public Toolbar toolbarSub;
    public TipsAdapter adapter;
    public ArrayList<CategoryItem> tips = new ArrayList();
    public int language;
    public ImageView coinsButton;
    public FavoritesPrefs settings;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Drawable background = this.getResources().getDrawable(R.drawable.dailytips_toplyt);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activity_daily_tips);
        ButterKnife.bind(this);
        Locale locale = Locale.getDefault();

        toolbarSub.setTitle(R.string.string_dailytips);
        toolbarSub.setTitleTextColor(getResources().getColor(R.color.white));
        toolbarSub.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow does what a tap on the toolbar does.
        toolbarSub.setNavigationOnClickListener(v -> toolbarSub.performClick());
        SharedPreferences sharedPreferences = getSharedPreferences("notification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A stored 0 selects the hi_ fields; any other value, including the default of -1 when
        // nothing is saved, selects the en_ fields.
        language = sharedPreferences.getInt("language", -1);


        tips = new ArrayList();
        try {
            // Read the bundled tips file; a read failure leaves the JSON text null.
            Context context = getApplicationContext();
            String json;
            try {
                InputStream is = context.getAssets().open("DailyTips.json");

                // The buffer is sized from available() and filled by a single read call before the
                // bytes are decoded as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                json = null;
            }
            JSONArray obj = new JSONArray(json);

            // Each entry needs id, image and the chosen language's name and desc keys. getString
            // throws on a missing key, which ends the loop and skips the adapter setup.
            for (int k = 0; k < obj.length(); k++) {
                JSONObject c = obj.getJSONObject(k);
                CategoryItem model = new CategoryItem();
                c.getString("id");
                model.image = c.getString("image");

                // For example, with language 0 an entry's hi_name and hi_desc become name and
                // description, while with 1 or -1 the en_ pair is used.
                if (language == 0) {
                    model.name = c.getString("hi_name");
                    model.description = c.getString("hi_desc");

                } else {
                    model.name = c.getString("en_name");
                    model.description = c.getString("en_desc");

                }
                tips.add(model);
            }
            // The layout manager and adapter are attached only after every entry has parsed; a
            // JSONException anywhere leaves the RecyclerView with neither.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);

            rvDailyTips.setLayoutManager(layoutManager);
            adapter = new TipsAdapter(DailyTipsActivity.this, tips);

            rvDailyTips.setAdapter(adapter);
        } catch (JSONException e) {

        }

        settings = new FavoritesPrefs(this);
        adView = (TemplateView) findViewById(R.id.templateViewBig);
        adContainer = (RelativeLayout) findViewById(R.id.relativeNativeAds);


        // The coins image opens a fixed web address in whatever app handles ACTION_VIEW for it.
        coinsButton = (ImageView) findViewById(R.id.coinsMain);
        coinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://132.set.qureka.com/intro";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        adManager = new AdManager(this);

        // The native ad is requested only when FavoritesPrefs does not report ad-free, but the
        // AdManager is created either way.
        if (!settings.isAdFree()) {
            adManager.loadNativeAd(DailyTipsActivity.this, adView, adContainer);
        }

    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps the caller's uiMode and replaces every other setting with the base context's
        // configuration; a null override passes through.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
}
