/*
 * Forwards a welritec cell tap to the adapter's ItemClickListener, with the cell view and its
 * bind-time position.
 */
package app.welritec;

import android.view.View;

public class WelritecItemClickListener implements View.OnClickListener {

    public final WelritecAdapter adapter;
    public final WelritecAdapter.WelritecViewHolder holder;
    public final int position;

    public WelritecItemClickListener(WelritecAdapter adapter, WelritecAdapter.WelritecViewHolder holder, int position) {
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
