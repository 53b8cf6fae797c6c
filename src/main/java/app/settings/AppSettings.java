/*
 * Serializable holder of public settings fields with defaults. It holds a style number, banner and
 * interstitial switches, vibrate and sound switches, a debug flag and a 3000 ms delay. Optional
 * activity classes, a selected id and a CustomActivityOnCrash event listener stay null until set.
 */
package app.settings;

import android.app.Activity;

import java.io.Serializable;

public class AppSettings implements Serializable {
    public int style = 1;
    public boolean showBanner = true;
    public boolean showInterstitial = true;
    public boolean vibrate = true;
    public boolean sound = true;

    public boolean debugMode = false;
    public int delayMillis = 3000;

    /**
     * Integer rather than int, so null can stand for no selection, which an int's 0 could not.
     */
    public Integer selectedId = null;

    public Class<? extends Activity> launchActivity = null;
    public Class<? extends Activity> fallbackActivity = null;

    public cat.ereza.customactivityoncrash.CustomActivityOnCrash.EventListener adConfig = null;
}
