/*
 * Forwards a tap on a makeup row to the adapter's ItemClickListener with the row's view and the
 * position that was captured at bind time.
 */
package app.adapter;

import android.view.View;

public class MakeupClickListener implements View.OnClickListener {
    public final MakeupAdapter adapter;
    public final MakeupAdapter.MakeupViewHolder holder;
    public final int position;

    public MakeupClickListener(MakeupAdapter adapter, MakeupAdapter.MakeupViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.itemView, position);
    }
}
