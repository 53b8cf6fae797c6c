package app.gallery;

import android.view.View;

public class ImageClickListener implements View.OnClickListener {
    public final WelritecAdapter adapter;
    public final WelritecAdapter.WelritecViewHolder holder;
    public final int position;

    public ImageClickListener(WelritecAdapter adapter, WelritecAdapter.WelritecViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards the row view and the position captured at bind time to the adapter's callback.
        adapter.callback.onItemClick(holder.itemView, position);
    }
}
