/*
 * Applies the language picked from the list. It takes the code after the comma in that row's
 * language_list entry, stores it under "language_key" through the application's LanguageHelper,
 * and sets it as the new locale. It records the row's value from language_list_in_integer under
 * "language" in FavoritesPrefs. Finally it restarts the app's launch activity in a fresh task and
 * finishes the current activity.
 */
package app.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import app.ads.LanguageSelectionListener;
import app.ads2.FavoritesPrefs;
import app.ads2.LanguageHelper;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.LanguageSelectionActivity;
import developer.motape.MyApplication;

public class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        LanguageSelectionActivity activity = ((LanguageSelectionListener) adapter.host).activity;
        Resources res = activity.getResources();
        String[] mLanguageArray = res.getStringArray(R.array.language_list);
        String[] mLanguageCodeArray = res.getStringArray(R.array.language_list_in_integer);

        // Takes the text after the first comma, for example "hi" from "Hindi,hi"; an entry without
        // a comma throws ArrayIndexOutOfBoundsException.
        String langCode = mLanguageArray[position].split(",")[1];

        LanguageHelper languageHelper = MyApplication.localeHelper;
        // commit() writes synchronously, so the code is stored before the restart below.
        languageHelper.preferences.edit().putString("language_key", langCode).commit();
        languageHelper.setNewLocale(activity, langCode);

        FavoritesPrefs prefs = activity.prefs;
        // language_list_in_integer must line up with language_list, since both are read at the
        // row's position.
        prefs.editor.putInt("language", Integer.parseInt(mLanguageCodeArray[position]));
        prefs.editor.apply();

        Log.d("====language main type ", langCode + " ");

        // Relaunch the app so the chosen language takes effect
        Intent mStartActivity = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        // NEW_TASK with CLEAR_TASK removes the app's existing activities, so every screen is
        // created again under the new locale.
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mStartActivity);
        activity.finish();
    }
}
