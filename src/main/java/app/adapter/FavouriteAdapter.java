/*
 * Lists favourite ContentItems in a RecyclerView, reusing the category row layout, with each row's
 * title and a Glide-loaded image. Each bind attaches a FavouriteClickListener for that position.
 * That listener uses the adapter's public activity and list to open the detail screen and close
 * the favourites screen.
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

import app.model.ContentItem;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.FavouriteActivity;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter {

    public ArrayList<ContentItem> items;
    /**
     * Public because FavouriteClickListener starts the detail screen from this activity and then
     * finishes it.
     */
    public FavouriteActivity activity;

    public FavouriteAdapter(FavouriteActivity favouriteActivity, ArrayList<ContentItem> arrdetailList, int ShowDetail) {
        activity = favouriteActivity;
        items = arrdetailList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rawView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_category_raw_layout, viewGroup, false);
        return new FavouriteViewHolder(rawView);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {

        FavouriteViewHolder vh = (FavouriteViewHolder) holder;
        ContentItem current = items.get(position);

        // Each item needs a non-null detail, since its title is read without a check.
        vh.nameView.setText(current.detail.title);
        vh.prog.setVisibility(View.VISIBLE);

        // The image link goes to Glide without a null or empty check; the placeholder shows while
        // loading and again if the load fails.
        Glide
                .with(activity)
                .load(current.image)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(vh.imageView);


        vh.prog.setVisibility(View.GONE);

        // A fresh listener per bind ties the row to the position of this bind, not to one left
        // over from a recycled holder.
        FavouriteClickListener cl = new FavouriteClickListener(this, position);
        vh.itemView.setOnClickListener(cl);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ProgressBar prog;
        public TextView nameView;

        public FavouriteViewHolder(View viewItem) {
            super(viewItem);
            nameView = (TextView) viewItem.findViewById(R.id.txtName);
            imageView = (ImageView) viewItem.findViewById(R.id.imgMainCategory);
            prog = (ProgressBar) viewItem.findViewById(R.id.progress);
        }
    }
}
