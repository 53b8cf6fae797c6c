/*
 * Forwards a tap on a category row to the adapter's ItemClickListener, passing the row's view and
 * the position that was captured when the row was bound.
 */
package app.adapter;

import android.view.View;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.itemView, position);
    }
}
