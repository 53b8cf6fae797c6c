/*
 * Binds a grid of BaseItem rows. Each row loads its item's mainId through Glide into the thumbnail
 * and shows the favourite or unfavourite icon, depending on whether favorites contains that
 * mainId. favorites is read from FavoritesPrefs once, in the constructor, and is shared with
 * HairFavoriteClickListener, which changes it and saves it; the adapter itself never writes it
 * back. Row taps reach the ItemClickListener through HairItemClickListener.
 */
package app.gallery;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.FavoritesPrefs;
import app.model.BaseItem;
import app.network.ItemClickListener;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;
import java.util.List;

public class HairAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the stored list, which may be null; the binder
     * and the favourite listener both check for null.
     */
    public List<String> favorites = new ArrayList<>();
    public Activity activity;
    public ArrayList<BaseItem> items;
    public ItemClickListener callback;
    public FavoritesPrefs favoritesStore;

    public class HairViewHolder extends RecyclerView.ViewHolder {
        public ImageView favouriteIcon;

        public ImageView thumbnail;
        public ProgressBar progressBar;

        public HairViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.imgWelritec);
            this.favouriteIcon = view.findViewById(R.id.FavouriteImage);
            this.progressBar = view.findViewById(R.id.progress);
        }
    }

    public HairAdapter(Activity activity, ArrayList<BaseItem> items, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.items = items;
        this.callback = itemClickListener;
        this.favoritesStore = new FavoritesPrefs(activity);
        favorites = favoritesStore.getFavHairList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds only because onCreateViewHolder() always creates a HairViewHolder.
        HairAdapter.HairViewHolder holder = (HairAdapter.HairViewHolder) viewHolder;

        holder.progressBar.setVisibility(View.VISIBLE);

        Glide.with(this.activity)
                .load(items.get(position).mainId)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(holder.thumbnail);

        holder.progressBar.setVisibility(View.GONE);
        // When favorites is null the icon is not set here, so it keeps whatever the layout or the
        // holder's last bind gave it.
        if (favorites != null) {
            if (this.favorites.contains(items.get(position).mainId)) {
                holder.favouriteIcon.setImageResource(R.drawable.favourite);
            } else {
                holder.favouriteIcon.setImageResource(R.drawable.unfavorite);
            }
        }

        // New listeners are made on every bind and capture this position; the next bind of the
        // same holder replaces them.
        holder.favouriteIcon.setOnClickListener(new HairFavoriteClickListener(this, position, holder));
        holder.itemView.setOnClickListener(new HairItemClickListener(this, holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PreferenceManager.getDefaultSharedPreferences(activity);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_layout, parent, false);
        // Every view type gets a HairViewHolder, which the cast in onBindViewHolder() depends on.
        return new HairViewHolder(view);
    }
}
