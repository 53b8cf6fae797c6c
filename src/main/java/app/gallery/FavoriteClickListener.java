/*
 * Handles a tap on a WelritecAdapter row's favourite icon. It removes that row's string from the
 * shared imageList, shows the unfavourite icon, saves the list through favoritesStore and rebinds
 * every row.
 */
package app.gallery;

import android.view.View;

import dailybeautycare.skincare.beautycare.R;

import java.util.List;

/**
 * Created per bind by WelritecAdapter with that row's position and holder.
 */
public class FavoriteClickListener implements View.OnClickListener {
    public final WelritecAdapter adapter;
    public final int position;
    public final WelritecAdapter.WelritecViewHolder holder;

    public FavoriteClickListener(WelritecAdapter adapter, int position, WelritecAdapter.WelritecViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        List<String> imageList = adapter.imageList;
        // The string is taken from imageList itself, so contains() is true and remove(Object)
        // drops the first equal entry.
        if (imageList.contains(imageList.get(this.position).toString())) {
            imageList.remove(imageList.get(this.position).toString());
            this.holder.favouriteIcon.setImageResource(R.drawable.unfavorite);
        }
        adapter.favoritesStore.setFavHairList(adapter.imageList);
        // notify the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }
}
