/*
 * Flips the favourite state of the tapped item. Its mainId is removed from the adapter's
 * favourites if present, or added if not, and the heart icon is set to match. When the list is
 * null, a new list holding only this item is made. Each tap then saves the whole list to
 * preferences.
 */
package app.welritec;

import android.view.View;

import app.ads2.FavoritesPrefs;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;
import java.util.HashSet;

public class WelritecToggleListener implements View.OnClickListener {

    public final WelritecAdapter adapter;
    public final int position;
    public final WelritecAdapter.WelritecViewHolder holder;

    public WelritecToggleListener(WelritecAdapter adapter, int position, WelritecAdapter.WelritecViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.favourites != null) {
            if (adapter.favourites.contains(adapter.items.get(position).mainId)) {
                // remove(Object) takes out one equal entry.
                adapter.favourites.remove(adapter.items.get(position).mainId);
                holder.favouriteIcon.setImageResource(R.drawable.unfavorite);
            } else {
                // add runs only when contains is false, so this path never adds a second copy of a
                // mainId.
                adapter.favourites.add(adapter.items.get(position).mainId);
                holder.favouriteIcon.setImageResource(R.drawable.unfavorite);
                holder.favouriteIcon.setImageResource(R.drawable.favourite);
            }
        } else {
            // The new list is stored on the adapter, so later binds and taps read it instead of
            // null.
            adapter.favourites = new ArrayList<>();
            adapter.favourites.add(adapter.items.get(position).mainId);
            holder.favouriteIcon.setImageResource(R.drawable.favourite);
        }
        // Save updated favourites
        FavoritesPrefs prefs = adapter.preferences;
        // The whole list is saved as a set under favListWelritec, so order and duplicates are not
        // kept. The icon was already set above, so no rebind is needed.
        prefs.editor.putStringSet("favListWelritec", new HashSet<>(adapter.favourites));
        prefs.editor.commit();
    }
}
