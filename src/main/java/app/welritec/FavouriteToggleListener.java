/*
 * Handles a tap on a favourite cell's heart. It takes the URL at the tapped position out of the
 * adapter's list, shows the unfavourite icon, writes the remaining list to preferences and rebinds
 * every cell.
 */
package app.welritec;

import android.view.View;

import app.ads2.FavoritesPrefs;

import dailybeautycare.skincare.beautycare.R;

import java.util.HashSet;

public class FavouriteToggleListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final int position;
    public final FavouriteAdapter.FavouriteViewHolder holder;

    public FavouriteToggleListener(FavouriteAdapter adapter, int position, FavouriteAdapter.FavouriteViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.favourites.contains(adapter.favourites.get(position).toString())) {
            // remove(Object) drops only the first equal string, so [a, b, a] with position 0
            // tapped becomes [b, a].
            adapter.favourites.remove(adapter.favourites.get(position).toString());
            holder.favouriteIcon.setImageResource(R.drawable.unfavorite);
        }

        // Save updated favourites
        FavoritesPrefs prefs = adapter.preferences;
        // Saved as a set under favListWelritec, the same key the welritec screen uses. commit writes
        // synchronously.
        prefs.editor.putStringSet("favListWelritec", new HashSet<>(adapter.favourites));
        prefs.editor.commit();
        // The full rebind is needed because every later position shifts down by one after a
        // removal.
        adapter.notifyDataSetChanged();
    }
}
