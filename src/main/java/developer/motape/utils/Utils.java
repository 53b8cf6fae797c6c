/*
 * Collects app-wide helpers: logging and toast shortcuts, HTML parsing across API levels, a
 * connectivity check, status bar styling, and a daily tip picked at random from a bundled JSON
 * asset. Static fields hold ad limits, counters and preference key names shared by any code that
 * reads them. Instances carry a Context or an Activity for the non-static method. tipsOfTheDay
 * reads the asset through loadJSONFromAsset and asks AppPreferences whether to use Hindi or
 * English text.
 */
package developer.motape.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import developer.motape.R;
import developer.motape.bean.DailyTipsBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {

    public static boolean IsShowInterstitialAds = false;

    /**
     * These fields are static, so the limits and counters are shared across the whole process and
     * start again from these values when it restarts.
     */
    public static int ADCLICKLIMIT = 5;
    public static int adClick = 0;
    public static int InterstitialAdsCounter = 0;
    public static String IS_REVIEW_CLICKED = "IS_REVIEW_CLICKED";
    public static String APP_OPEN_COUNT = "app_open_count";
    public ProgressDialog progressDialog;
    Context mContext;
    Activity mActivity;

    public Utils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * setStatuBarBlack needs an instance made with this constructor, since the Context constructor
     * leaves mActivity null.
     */
    public Utils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public static void printLog(String message) {
        System.out.println("==== printLog : " + message);
    }

    public static Spanned fromHtml(String html) {
        // API 24 and up takes a mode flag, where legacy mode keeps the older block spacing;
        // earlier versions use the one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static void ShowLog(String tag, String message) {
        try {
            // Any exception from logging is caught here, so it does not reach the caller.
            Log.d(tag, message);
        } catch (Exception e) {
        }
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // False when there is no active network or when it is not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }


    public void setStatuBarBlack() {
        // Status bar colour exists only from API 21; below that the window is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            Drawable background = mActivity.getResources().getDrawable(R.drawable.background_color);

            // setStatusBarColor takes effect only with this flag set; the transparent bar then
            // shows the background drawable set on the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mActivity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }




    public static String loadJSONFromAsset(Context context) {
        String json = null;
        try {

            InputStream is = context.getAssets().open("DailyTips.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Bytes are decoded as UTF-8. On any IOException null is returned, and tipsOfTheDay's
            // parse of it fails into its catch, giving an empty bean.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    public static DailyTipsBean tipsOfTheDay(Context context) {
        DailyTipsBean dataBean = new DailyTipsBean();
        Random r = new Random();
        // The index runs from 1 to 29 inclusive, since nextInt(29) gives 0 to 28 and one is added,
        // so the first array element is never chosen; for example, a draw of 4 reads the sixth
        // object.
        int i1 = r.nextInt(29) + 1;


        try {
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset(context));
            // When the array holds fewer entries than the index, the bean is returned with no
            // fields set.
            if (jsonArray.length() >= i1) {
                JSONObject jsonObject = jsonArray.getJSONObject(i1);

                dataBean.id = jsonObject.getString("id");
                dataBean.image = jsonObject.getString("image");
                int language = new AppPreferences(context).getLanguage();
                // Language 0, the preference default, selects the hi_ keys; any other value
                // selects the en_ keys.
                if (language == 0) {
                    dataBean.name = jsonObject.getString("hi_name");
                    dataBean.description = jsonObject.getString("hi_desc");

                } else {
                    dataBean.name = jsonObject.getString("en_name");
                    dataBean.description = jsonObject.getString("en_desc");
                }
            }

            return dataBean;

        } catch (Exception e) {

        }

        // Any parse failure or missing key is swallowed, and the bean comes back with whatever
        // fields were set before the failure.
        return dataBean;
    }

}
