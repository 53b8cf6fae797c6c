/*
 * Persists user settings in the private SharedPreferences file "notification": an on/off flag, a
 * reminder time kept as hour, minute and Am/PM strings, a language index and a first-install flag.
 * Each getter reads with a fallback default. Each setter writes through one shared editor and
 * calls apply, which queues the disk write but updates the in-memory values at once, so a
 * following getter already sees the new value.
 */
package developer.motape.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * Created once in the constructor and reused by every setter, each of which applies only its
     * own key.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferencesTheme;

    public AppPreferences(Context context) {
        sharedPreferencesTheme = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
        editor = sharedPreferencesTheme.edit();
    }

    /**
     * Defaults to true, so the flag reads as on until false has been stored.
     */
    public Boolean getOnOrOff() {
        return sharedPreferencesTheme.getBoolean("OnOrOff", true);
    }

    public void setOnOrOff(Boolean notificationList) {
        editor.putBoolean("OnOrOff", notificationList);
        editor.apply();
    }

    /**
     * Time parts are stored as strings; with nothing saved they read as hour "8", minute "00" and
     * "Am".
     */
    public String gettimeHour() {
        return sharedPreferencesTheme.getString("timeHour", "8");
    }

    public void settimeHour(String notificationList) {
        editor.putString("timeHour", notificationList);
        editor.apply();
    }

    public String gettimeMinute() {
        return sharedPreferencesTheme.getString("timeMinute", "00");
    }

    public void settimeMinute(String notificationList) {
        editor.putString("timeMinute", notificationList);
        editor.apply();
    }

    public String getAmPM() {
        return sharedPreferencesTheme.getString("AmPM", "Am");
    }

    public void setAmPM(String notificationList) {
        editor.putString("AmPM", notificationList);
        editor.apply();
    }

    /**
     * Returns 0 when unset; Utils.tipsOfTheDay treats 0 as Hindi text and any other value as
     * English.
     */
    public int getLanguage() {
        return sharedPreferencesTheme.getInt("language", 0);
    }

    public void setLanguage(int notificationList) {
        editor.putInt("language", notificationList);
        editor.apply();
    }

    /**
     * Reads as false until a value has been stored.
     */
    public boolean isFirstInstall() {
        return sharedPreferencesTheme.getBoolean("firstInstall", false);
    }

    public void setFirstInstall(boolean notificationList) {
        editor.putBoolean("firstInstall", notificationList);
        editor.apply();
    }
}
