/*
 * Toggles one HairAdapter item in the shared favorites list when its icon is tapped and updates
 * that row's icon. After every tap it saves the whole list through the adapter's FavoritesPrefs.
 */
package app.gallery;

import android.view.View;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

public class HairFavoriteClickListener implements View.OnClickListener {
    public final HairAdapter adapter;
    public final int position;
    public final HairAdapter.HairViewHolder holder;

    public HairFavoriteClickListener(HairAdapter adapter, int position, HairAdapter.HairViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.favorites != null) {
            // The item is found through the position captured at bind time; for example, a tap on
            // row 3 toggles items.get(3).mainId.
            if (adapter.favorites.contains(adapter.items.get(position).mainId)) {
                adapter.favorites.remove(adapter.items.get(position).mainId);
                holder.favouriteIcon.setImageResource(R.drawable.unfavorite);
            } else {
                adapter.favorites.add(adapter.items.get(position).mainId);
                holder.favouriteIcon.setImageResource(R.drawable.unfavorite);
                holder.favouriteIcon.setImageResource(R.drawable.favourite);
            }
        } else {
            // A null list is replaced by a new list that holds only this item. The adapter keeps
            // this new list for later binds and taps.
            adapter.favorites = new ArrayList<>();
            adapter.favorites.add(adapter.items.get(position).mainId);
            holder.favouriteIcon.setImageResource(R.drawable.favourite);
        }
        adapter.favoritesStore.setFavHairList(adapter.favorites);
    }
}
