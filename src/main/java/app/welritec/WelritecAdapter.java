/*
 * Shows BaseItem entries as images_layout cells. Each item's mainId is loaded as the image, and
 * the heart is filled or empty according to the favourites list read from FavoritesPrefs when the
 * adapter is built. A tap on a cell goes through WelritecItemClickListener to the screen. A tap on
 * the heart goes through WelritecToggleListener, which edits this adapter's favourites field and
 * saves it back. The list and the saved set stay in step only through that listener.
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
import app.model.BaseItem;
import app.network.ItemClickListener;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;
import java.util.List;

public class WelritecAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ItemClickListener listener;
    public FavoritesPrefs preferences;
    /**
     * The constructor replaces this initial list with what getFavWelritecList returns. The bind
     * and toggle code both allow it to be null.
     */
    public List<String> favourites = new ArrayList<>();
    public ArrayList<BaseItem> items;

    public WelritecAdapter(Activity activity, ArrayList<BaseItem> items, ItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.preferences = new FavoritesPrefs(activity);
        // Read once here, so changes made elsewhere to the stored set appear only in a newly built
        // adapter.
        this.favourites = this.preferences.getFavWelritecList();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WelritecViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.images_layout, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WelritecViewHolder viewHolder = (WelritecViewHolder) holder;
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        Glide.with(this.activity)
                .load(this.items.get(position).mainId)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(viewHolder.image);
        viewHolder.progressBar.setVisibility(View.GONE);
        // With a null list neither icon is set here, so the cell keeps the icon from its layout or
        // from its last bind.
        if (this.favourites != null) {
            if (this.favourites.contains(this.items.get(position).mainId)) {
                viewHolder.favouriteIcon.setImageResource(R.drawable.favourite);
            } else {
                viewHolder.favouriteIcon.setImageResource(R.drawable.unfavorite);
            }
        }
        // New listeners on each bind carry this cell's current position.
        viewHolder.favouriteIcon.setOnClickListener(new WelritecToggleListener(this, position, viewHolder));
        viewHolder.itemView.setOnClickListener(new WelritecItemClickListener(this, viewHolder, position));
    }

    public class WelritecViewHolder extends RecyclerView.ViewHolder {
        public ImageView favouriteIcon;
        public ImageView image;
        public ProgressBar progressBar;

        public WelritecViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.imgWelritec);
            this.favouriteIcon = (ImageView) itemView.findViewById(R.id.FavouriteImage);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }
}
