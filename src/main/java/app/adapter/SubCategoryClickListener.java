/*
 * Opens SubDetailActivity for a tapped sub-category row. It passes the position and the adapter's
 * full item list under keys from string resources, plus the category name under the literal key
 * "catName". The list travels as a Serializable ArrayList, so its elements must be serializable.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.SubDetailActivity;

public class SubCategoryClickListener implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final int position;

    public SubCategoryClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity.getApplicationContext(), SubDetailActivity.class);
        intent.putExtra(adapter.activity.getString(R.string.key_data), position);
        intent.putExtra(adapter.activity.getString(R.string.key_detail_list_data), adapter.items);
        intent.putExtra("catName", adapter.catName);
        // Unlike the favourites listener, this one leaves the current activity running, so back
        // returns to the list.
        adapter.activity.startActivity(intent);
    }
}
