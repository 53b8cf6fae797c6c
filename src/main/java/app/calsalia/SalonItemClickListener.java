/*
 * Forwards a row tap to the adapter's ItemClickListener, with the row view and the position
 * captured when the row was bound.
 */
package app.calsalia;

import android.view.View;

public class SalonItemClickListener implements View.OnClickListener {

    public final SalonAdapter adapter;
    public final SalonAdapter.SalonViewHolder holder;
    public final int position;

    public SalonItemClickListener(SalonAdapter adapter, SalonAdapter.SalonViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // adapter.listener is read at tap time, not at bind time.
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
