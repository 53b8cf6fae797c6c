/*
 * Drawer menu click handler for the home screen. The tapped position either starts a screen or
 * runs an action on the activity, and the drawer is closed afterwards in every case. Positions 3
 * to 5 pass that row's label from drawerItems as a title extra, keyed by a string resource.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.view.GravityCompat;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.AboutUsActivity;
import developer.motape.FavouriteActivity;
import developer.motape.InAppPurchaseActivity;
import developer.motape.LanguageSelectionActivity;
import developer.motape.NewHomeActivity;
import developer.motape.NotificationActivity;

public class NewHomeItemClickListener implements AdapterView.OnItemClickListener {
    public final NewHomeActivity activity;

    public NewHomeItemClickListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 and any position above 8 match no case, so those taps only close the drawer.
        switch (position) {
            case 1:
                activity.startActivity(new Intent(activity, FavouriteActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, LanguageSelectionActivity.class));
                break;
            case 3:
                // The menu label at this position is passed as the screen title, so drawerItems must
                // hold more than position entries.
                activity.startActivity(new Intent(activity, NotificationActivity.class).putExtra(activity.getString(R.string.key_notification_title), activity.drawerItems.get(position).label));
                break;
            case 4:
                // Same pattern as position 3, with the in-app purchase title key; drawerItems must
                // hold at least 5 entries.
                activity.startActivity(new Intent(activity, InAppPurchaseActivity.class).putExtra(activity.getString(R.string.key_inapp_title), activity.drawerItems.get(position).label));
                break;
            case 5:
                // Needs at least 6 entries in drawerItems for this lookup.
                activity.startActivity(new Intent(activity, AboutUsActivity.class).putExtra(activity.getString(R.string.key_toolbar_Title), activity.drawerItems.get(position).label));
                break;
            case 6:
                // Positions 6 to 8 call actions on the activity rather than starting a screen from
                // here.
                activity.sendFeedbackEmail(activity);
                break;
            case 7:
                activity.shareApp(activity);
                break;
            case 8:
                activity.showRateDialog();
                break;
        }
        // Runs after every case, unmatched positions included, so the drawer closes on any tap.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
