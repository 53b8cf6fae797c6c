/*
 * Shows a RecyclerView list of CategoryItem names. onCreateViewHolder inflates a row layout and
 * wraps it in a SubCategoryViewHolder, and onBindViewHolder writes the name at the bound position
 * into that holder. The list is held by reference, so getItemCount tracks its current size.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.NotificationSplashActivity;

import app.model.CategoryItem;

import java.util.ArrayList;

public class TipTitleAdapter extends RecyclerView.Adapter {

    public NotificationSplashActivity activity;
    public ArrayList<CategoryItem> items;

    /**
     * Looks up the row's views once, so binding does not have to search the layout again.
     */
    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public ProgressBar progressBar;

        public SubCategoryViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.txtSubCategory);
            imageView = (ImageView) v.findViewById(R.id.imageSubCategory);
            progressBar = (ProgressBar) v.findViewById(R.id.progress);
        }
    }

    public TipTitleAdapter(NotificationSplashActivity activity, ArrayList<CategoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.sub_category_raw_layout, vg, false);
        return new SubCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {

        SubCategoryViewHolder holder = (SubCategoryViewHolder) _holder;

        // Only the title is set; the image and progress views keep whatever state the row layout
        // gives them.
        holder.titleView.setText(items.get(position).name);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
