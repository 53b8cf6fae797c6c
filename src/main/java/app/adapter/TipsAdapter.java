/*
 * Lists CategoryItem tips in rows inflated from home_salon_raw_layout, each showing the tip's name
 * and, when it has an image link, an image loaded by Glide. Each bind attaches a TipClickListener
 * that opens the daily detail screen for that position. The hosting DailyTipsActivity is stored so
 * that listener can start the next activity from it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.model.CategoryItem;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.DailyTipsActivity;

import java.util.ArrayList;

public class TipsAdapter extends RecyclerView.Adapter {

    public ArrayList<CategoryItem> items;
    /**
     * Holds the tip bound most recently; one field is shared by all rows, so it matches the last
     * bind only.
     */
    public CategoryItem current;
    public DailyTipsActivity activity;

    public TipsAdapter(DailyTipsActivity activity, ArrayList<CategoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rawView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_salon_raw_layout, viewGroup, false);
        return new TipViewHolder(rawView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TipViewHolder vh = (TipViewHolder) holder;
        current = new CategoryItem();
        current = items.get(position);
        // The name is read from the list at this position, the same item as current.
        vh.nameView.setText((items.get(position)).name);
        // A null image, like an empty one, hides the image view, so no earlier row's picture shows.
        try {
            // length() != 0 treats only the empty string as missing, so a link made of spaces
            // still goes to Glide.
            if (current.image != null && current.image.length() != 0) {
                // A recycled holder may have been hidden for an item without image
                vh.imageView.setVisibility(View.VISIBLE);

                Glide
                        .with(activity)
                        .load(current.image)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .into(vh.imageView);

            }else {
                vh.imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // A new listener per bind carries this bind's position, so a reused holder does not keep
        // the position of its earlier item.
        TipClickListener cl = new TipClickListener(this, position);
        vh.itemView.setOnClickListener(cl);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated row so each bind reuses them.
     */
    public class TipViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ProgressBar prog;
        public TextView nameView;

        public TipViewHolder(View viewItem) {
            super(viewItem);

            nameView = (TextView) viewItem.findViewById(R.id.txtName);
            imageView = (ImageView) viewItem.findViewById(R.id.imgMainCategory);
            prog = (ProgressBar) viewItem.findViewById(R.id.progress);

        }
    }
}
