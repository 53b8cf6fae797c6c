/*
 * Wraps the private "notification" preferences file, storing favourite lists as string sets and
 * reading the reminder time, language and ad-free flag with fixed defaults. One editor is made in
 * the constructor and reused by every write.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoritesPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public FavoritesPrefs(Context context) {
        prefs = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void setFavHairList(List<String> favList) {
        Log.d("====", "setFavImageList :: " + favList);
        // Copying into a HashSet drops duplicates and order, so getFavHairList may return the
        // items in a different order than they were saved.
        HashSet<String> list = new HashSet<>();
        list.addAll(favList);
        editor.putStringSet("favListHair", list);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public List<String> getFavHairList() {
        // A missing key yields an empty list, never null.
        Set<String> set = prefs.getStringSet("favListHair", null);
        List<String> stringList = new ArrayList<>();
        if (set != null) stringList = new ArrayList<>(set);
        Log.d("====", "getFavImageList :: " + stringList);
        return stringList;
    }

    public List<String> getFavWelritecList() {
        Set<String> set = prefs.getStringSet("favListWelritec", null);
        List<String> stringList = new ArrayList<>();
        if (set != null) stringList = new ArrayList<>(set);
        return stringList;
    }

    public String getTimeHour() {
        return prefs.getString("timeHour", "8");
    }

    public String getTimeMinute() {
        return prefs.getString("timeMinute", "00");
    }


    public boolean isAdFree() {
        // Until the flag is stored, users are treated as not ad-free and get ads.
        return prefs.getBoolean("is_ad_free", false);
    }

    public int getLanguage() {
        return prefs.getInt("language", -1);
    }
}
