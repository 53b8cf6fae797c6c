/*
 * Shows favourite image URLs as images_layout cells, each with a heart icon. A tap on a cell goes
 * through FavouriteItemClickListener to the screen's ItemClickListener. A tap on the heart goes
 * through FavouriteToggleListener, which removes the URL from this same list, saves the list to
 * FavoritesPrefs and rebinds the adapter. The list passed in is the one that gets changed, so the
 * caller sees each removal.
 */
package app.welritec;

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

public class FavouriteAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<String> favourites;
    public ItemClickListener listener;
    /**
     * FavouriteToggleListener reads this to write the saved set.
     */
    public FavoritesPrefs preferences;

    public FavouriteAdapter(Activity activity, List<String> favourites, ItemClickListener listener) {
        this.activity = activity;
        this.favourites = favourites;
        this.listener = listener;
        new ArrayList<>();
        this.preferences = new FavoritesPrefs(activity);
    }

    public int getItemCount() {
        return this.favourites.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavouriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.images_layout, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        // Each entry is itself the image URL.
        Glide.with(this.activity)
                .load(this.favourites.get(position).toString())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(viewHolder.image);
        // Glide loads asynchronously, so the bar is hidden as soon as the request starts.
        viewHolder.progressBar.setVisibility(View.GONE);
        if (this.favourites.contains(this.favourites.get(position).toString())) {
            viewHolder.favouriteIcon.setImageResource(R.drawable.favourite);
        } else {
            viewHolder.favouriteIcon.setImageResource(R.drawable.unfavorite);
        }
        // New listeners are made on each bind, so a recycled cell reports its current position.
        viewHolder.favouriteIcon.setOnClickListener(new FavouriteToggleListener(this, position, viewHolder));
        viewHolder.itemView.setOnClickListener(new FavouriteItemClickListener(this, viewHolder, position));
    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public ImageView favouriteIcon;
        public ImageView image;
        public ProgressBar progressBar;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            // These ids come from images_layout, which WelritecAdapter inflates too.
            this.image = (ImageView) itemView.findViewById(R.id.imgWelritec);
            this.favouriteIcon = (ImageView) itemView.findViewById(R.id.FavouriteImage);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }
}
