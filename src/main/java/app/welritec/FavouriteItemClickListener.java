/*
 * Forwards a tap on a favourite cell to the adapter's ItemClickListener, passing the cell's view
 * and the position fixed when the cell was bound.
 */
package app.welritec;

import android.view.View;

public class FavouriteItemClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final FavouriteAdapter.FavouriteViewHolder holder;
    public final int position;

    public FavouriteItemClickListener(FavouriteAdapter adapter, FavouriteAdapter.FavouriteViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
