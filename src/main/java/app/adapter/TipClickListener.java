/*
 * Opens DailyDetailActivity for a tapped tip. It passes the position under "tips_position" and the
 * adapter's whole CategoryItem list under "tips_detail_data", so the detail screen can find the
 * item in the list. The list is a Serializable extra, so each CategoryItem must be serializable.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import developer.motape.DailyDetailActivity;

public class TipClickListener implements View.OnClickListener {
    public final TipsAdapter adapter;
    public final int position;

    public TipClickListener(TipsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity.getApplicationContext(), DailyDetailActivity.class);
        intent.putExtra("tips_position", position);
        intent.putExtra("tips_detail_data", adapter.items);
        // The current activity keeps running, so back returns to the tips list.
        adapter.activity.startActivity(intent);
    }
}
