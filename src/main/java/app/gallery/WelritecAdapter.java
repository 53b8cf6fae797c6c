/*
 * Binds a grid of image URL strings. Each row loads its string through Glide into the thumbnail,
 * sets the favourite icon, and attaches FavoriteClickListener and ImageClickListener with the
 * position at bind time. imageList is kept by reference and shared with FavoriteClickListener,
 * which removes entries, saves the list through favoritesStore and refreshes the adapter. Row taps
 * reach the ItemClickListener.
 */
package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.FavoritesPrefs;
import app.network.ItemClickListener;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;
import java.util.List;

public class WelritecAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * This is the same list object the caller passed in, so removals made by FavoriteClickListener
     * are visible to the caller too.
     */
    public List<String> imageList;
    public ItemClickListener callback;
    public FavoritesPrefs favoritesStore;

    public class WelritecViewHolder extends RecyclerView.ViewHolder {
        public ImageView favouriteIcon;

        public ImageView thumbnail;
        public ProgressBar progressBar;

        public WelritecViewHolder(View view) {
            super(view);
            // These ids must exist in images_layout, inflated in onCreateViewHolder(); binding calls
            // methods on all three.
            this.thumbnail = view.findViewById(R.id.imgWelritec);
            this.favouriteIcon = view.findViewById(R.id.FavouriteImage);
            this.progressBar = view.findViewById(R.id.progress);
        }
    }

    public WelritecAdapter(Activity activity, List<String> images, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.imageList = images;
        this.callback = itemClickListener;
        new ArrayList<>();
        this.favoritesStore = new FavoritesPrefs(activity);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds only because onCreateViewHolder() always creates a WelritecViewHolder.
        WelritecAdapter.WelritecViewHolder holder = (WelritecAdapter.WelritecViewHolder) viewHolder;

        holder.progressBar.setVisibility(View.VISIBLE);

        Glide.with(this.activity)
                .load(imageList.get(position).toString())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(holder.thumbnail);

        holder.progressBar.setVisibility(View.GONE);
        // The checked string comes from imageList itself, so contains() is true for every bound
        // row and the favourite icon is set. For example, with a list of three URLs, rows 0 to 2
        // all show favourite.
        if (this.imageList.contains(this.imageList.get(position).toString())) {
            holder.favouriteIcon.setImageResource(R.drawable.favourite);
        } else {
            holder.favouriteIcon.setImageResource(R.drawable.unfavorite);
        }
        // Listeners are made fresh on each bind, so after notifyDataSetChanged() their captured
        // position matches the row's new place.
        holder.favouriteIcon.setOnClickListener(new FavoriteClickListener(this, position, holder));
        holder.itemView.setOnClickListener(new ImageClickListener(this, holder, position));
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.images_layout, viewGroup, false);
        return new WelritecViewHolder(view);
    }
}
