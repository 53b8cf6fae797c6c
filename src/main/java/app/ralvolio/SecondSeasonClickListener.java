/*
 * Starts RalvoLioDetailActivity when a BlueSeasonAdapter row is tapped, putting the tapped index,
 * the adapter's full item list and its category into the intent.
 */
package app.ralvolio;

import android.content.Intent;
import android.view.View;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.ralvoLio.RalvoLioDetailActivity;

public class SecondSeasonClickListener implements View.OnClickListener {
    public final int position;
    public final BlueSeasonAdapter adapter;

    public SecondSeasonClickListener(BlueSeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The application context only names the target class; the activity does the starting, so
        // no new-task flag is needed.
        Intent intent = new Intent(
                adapter.activity.getApplicationContext(),
                RalvoLioDetailActivity.class);
        intent.putExtra(
                adapter.activity.getString(R.string.key_data),
                position);
        // ArrayList uses the Serializable putExtra overload, so each ContentItem must serialize at
        // runtime.
        intent.putExtra(
                adapter.activity.getString(R.string.key_detail_list_data),
                adapter.items);
        intent.putExtra("cat_name", adapter.category);
        adapter.activity.startActivity(intent);
    }
}
