/*
 * Shows a RecyclerView list of ContentItem rows, each with its detail title in a fixed text colour
 * and its image loaded by Glide. Tapping a row gives this adapter and the row index to
 * ThirdSeasonClickListener, which reads the public activity, items and category fields to open the
 * detail screen.
 */
package app.ralvolio;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import app.model.ContentItem;

import java.util.ArrayList;

public class OrangeSeasonAdapter extends RecyclerView.Adapter {

    /**
     * Public so ThirdSeasonClickListener can read them when a row is tapped.
     */
    public Activity activity;
    public ArrayList<ContentItem> items;
    public String category;

    public OrangeSeasonAdapter(Activity activity, ArrayList<ContentItem> items, String category) {
        this.activity = activity;
        this.items = items;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        // Row count tracks the stored list directly; an empty list shows nothing and a null one
        // throws.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Safe to cast because onCreateViewHolder only creates SeasonViewHolder.
        final SeasonViewHolder seasonViewHolder = (SeasonViewHolder) holder;
        ContentItem item = this.items.get(position);
        // A null detail on any item makes this throw during binding.
        seasonViewHolder.title.setText(item.detail.title);
        // Set on each bind so recycled rows never keep some other colour.
        seasonViewHolder.title.setTextColor(Color.parseColor("#ED6B2C"));
        seasonViewHolder.progress.setVisibility(View.VISIBLE);
        // One placeholder drawable covers both the loading state and a failed load.
        Glide.with(activity).load(item.image).placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder).into(seasonViewHolder.image);
        seasonViewHolder.progress.setVisibility(View.GONE);
        // Each bind installs a listener fixed to the index bound here, the index later sent to the
        // detail screen.
        seasonViewHolder.itemView.setOnClickListener(new ThirdSeasonClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives correct layout params while leaving
        // attachment to RecyclerView.
        return new SeasonViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.new_season_raw_layout, viewGroup, false));
    }

    /**
     * Looks up the row's views once per inflation so later binds only assign values.
     */
    public class SeasonViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progress;
        public TextView title;
        public ImageView image;

        public SeasonViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txtName);
            image = (ImageView) itemView.findViewById(R.id.imgMainCategory);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }
}
