/*
 * Binds ContentItem objects to RecyclerView rows built from makeup_raw_layout, each showing the
 * item's detail title and a Glide-loaded image. onBindViewHolder fills a MakeupViewHolder for one
 * position and attaches a MakeupClickListener that passes the tap to the ItemClickListener given
 * to the constructor. The adapter keeps the caller's list itself, so later changes to that list
 * change what getItemCount and binding see.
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

public class MakeupAdapter extends RecyclerView.Adapter {

    public ArrayList<ContentItem> items;
    /**
     * Holds the item bound most recently, one field for all rows, so it matches the last bind, not
     * a particular visible row.
     */
    public ContentItem current;
    public Context context;
    public ItemClickListener clickListener;

    /**
     * Keeps the context for Glide requests and the listener that every row's tap is routed to.
     */
    public MakeupAdapter(Context context, ArrayList<ContentItem> items, ItemClickListener listener) {
        this.items = items;
        this.clickListener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rawView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.makeup_raw_layout, viewGroup, false);
        return new MakeupViewHolder(rawView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MakeupViewHolder vh = (MakeupViewHolder) holder;
        current = new ContentItem();
        current.detail = new ItemDetail();
        current = items.get(position);

        // Each item needs a non-null detail, since its title is read without a check.
        vh.nameView.setText(current.detail.title);
        String link = current.image;

        // Glide is asked to load only for a non-null, non-empty link. A failed load shows
        // image_placeholder.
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
        // A new listener per bind carries this bind's position, so a reused holder does not report
        // the position of its earlier item.
        MakeupClickListener cl = new MakeupClickListener(this, vh, position);
        vh.itemView.setOnClickListener(cl);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the title and image views once per inflated row so each bind reuses them.
     */
    public class MakeupViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public TextView nameView;

        public MakeupViewHolder(View viewItem) {
            super(viewItem);

            nameView = (TextView) viewItem.findViewById(R.id.txtName);
            imageView = (ImageView) viewItem.findViewById(R.id.imgMainCategory);

        }
    }
}
