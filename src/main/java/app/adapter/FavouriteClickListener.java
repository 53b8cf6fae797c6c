/*
 * Opens FavouriteDetailActivity for a tapped favourite. It passes the position and the whole
 * favourites list as extras, under keys read from string resources. It then finishes the
 * FavouriteActivity, so that screen leaves the back stack.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.FavouriteDetailActivity;

public class FavouriteClickListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final int position;

    public FavouriteClickListener(FavouriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity.getApplicationContext(), FavouriteDetailActivity.class);
        intent.putExtra(adapter.activity.getString(R.string.key_model), position);
        // The ArrayList is sent as a Serializable extra, so each ContentItem in it has to be
        // serializable for the Intent to carry it.
        intent.putExtra(adapter.activity.getString(R.string.key_favourite_list), adapter.items);
        adapter.activity.startActivity(intent);
        // Finishing here means back from the detail screen does not return to this favourites
        // screen.
        adapter.activity.finish();
    }
}
