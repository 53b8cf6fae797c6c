/*
 * Binds a list of ContentItem objects to RecyclerView rows that show each item's detail title and
 * an image loaded by Glide from the item's image link. onCreateViewHolder inflates a row and wraps
 * it in a CategoryViewHolder. onBindViewHolder fills that holder for one position and attaches a
 * CategoryClickListener, which hands the tap back to the ItemClickListener given to the
 * constructor. The adapter keeps the caller's list itself, not a copy, so getItemCount reports
 * whatever that list holds when it is asked.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.model.ContentItem;
import app.model.ItemDetail;
import app.network.ItemClickListener;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by position, so a bound position runs from 0 to size minus 1.
     */
    public ArrayList<ContentItem> items;
    /**
     * Holds the item bound most recently; one field serves every row, so after a scroll it matches
     * the last row bound, not any particular visible row.
     */
    public ContentItem current;
    public Context context;
    public ItemClickListener clickListener;

    /**
     * Keeps references to the list, listener and context; the context is the one Glide requests
     * are made with during binding.
     */
    public CategoryAdapter(Context context, ArrayList<ContentItem> items, ItemClickListener listener, int type) {
        this.items = items;
        this.clickListener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rawView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_category_raw_layout, viewGroup, false);
        return new CategoryViewHolder(rawView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder vh = (CategoryViewHolder) holder;
        current = new ContentItem();
        current.detail = new ItemDetail();
        current = items.get(position);
        // Each item needs a non-null detail, since its title is read here without a check.
        vh.nameView.setText(current.detail.title);
        String link = current.image;
        // Glide is asked to load only when the link is non-null and non-empty; matches("") is true
        // only for "". A failed load shows image_placeholder.
        // A recycled row first drops the image of the item it showed before.
        Glide.with(context).clear(vh.imageView);
        if (link != null && !link.matches("")) {

            Glide
                    .with(context)
                    .load(link)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(vh.imageView);

        }
        // A new listener is made on every bind so it carries this bind's position; a recycled
        // holder therefore drops the position of the item it showed before.
        CategoryClickListener cl = new CategoryClickListener(this, vh, position);
        vh.itemView.setOnClickListener(cl);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the title and image views once per inflated row, so each bind reuses them instead of
     * searching the view tree.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public CategoryViewHolder(View viewItem) {
            super(viewItem);

            nameView = (TextView) viewItem.findViewById(R.id.txtName);
            imageView = (ImageView) viewItem.findViewById(R.id.imgMainCategory);

        }
    }
}
