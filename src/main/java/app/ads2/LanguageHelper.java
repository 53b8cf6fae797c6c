/*
 * Stores a language code in the default shared preferences and builds Contexts whose resources use
 * it: wrapContext reapplies the stored code, and setNewLocale saves a new one and then applies it.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the chosen language code under "language_key" and wraps a Context in that locale.
 */
public class LanguageHelper {
    public SharedPreferences preferences;

    public LanguageHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Context wrapContext(Context context) {
        String code = preferences.getString("language_key", null);
        // With no stored code the context comes back unchanged, so the device locale stays in
        // effect.
        return code == null ? context : applyLocale(context, code);
    }

    public Context setNewLocale(Context context, String code) {
        // commit writes synchronously, so the code is saved before the new Context is returned.
        preferences.edit().putString("language_key", code).commit();
        return applyLocale(context, code);
    }

    private static Context applyLocale(Context context, String code) {
        Locale locale = new Locale(code);
        // This also changes the JVM-wide default locale, not only the returned Context.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
