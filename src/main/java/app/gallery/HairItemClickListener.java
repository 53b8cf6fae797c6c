package app.gallery;

import android.view.View;

public class HairItemClickListener implements View.OnClickListener {
    public final HairAdapter adapter;
    public final HairAdapter.HairViewHolder holder;
    public final int position;

    public HairItemClickListener(HairAdapter adapter, HairAdapter.HairViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards the row view and the bind-time position to the adapter's callback.
        adapter.callback.onItemClick(holder.itemView, position);
    }
}
