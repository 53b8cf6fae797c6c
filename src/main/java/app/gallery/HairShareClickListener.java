package app.gallery;

import android.view.View;

public class HairShareClickListener implements View.OnClickListener {
    public final HairAdapter adapter;
    public final HairAdapter.HairViewHolder holder;
    public final int position;

    public HairShareClickListener(HairAdapter adapter, HairAdapter.HairViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards holder.a_5 and the bind-time position to the adapter's callback; no sharing
        // happens here.
        adapter.callback.onItemClick(holder.itemView, position);
    }
}
