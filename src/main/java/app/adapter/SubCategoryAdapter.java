/*
 * Lists the items of one sub category in sub_category_raw_layout rows, each with its title and a
 * Glide-loaded image. Each bind attaches a SubCategoryClickListener that opens SubDetailActivity
 * for that position. The category name is stored here only so that listener can pass it to the
 * detail screen.
 */
package app.adapter;

import android.app.Activity;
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

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    public ArrayList<ContentItem> items;
    public Activity activity;
    /**
     * Passed unchanged to SubDetailActivity on every tap.
     */
    public String catName;

    public SubCategoryAdapter(Activity context, ArrayList<ContentItem> arrdetailList, String catName) {
        activity = context;
        items = arrdetailList;
        this.catName = catName;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rawView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_category_raw_layout, viewGroup, false);
        return new SubCategoryViewHolder(rawView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubCategoryViewHolder vh = (SubCategoryViewHolder) holder;
        ContentItem current = items.get(position);
        // Each item needs a non-null detail, since its title is read without a check.
        vh.nameView.setText(current.detail.title);
        vh.prog.setVisibility(View.VISIBLE);

        // The link goes to Glide without a null or empty check; the placeholder shows while
        // loading and if the load fails.
        Glide
                .with(activity)
                .load(current.image)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(vh.imageView);

        vh.prog.setVisibility(View.GONE);

        // A fresh listener per bind carries this bind's position, not one from an earlier use of
        // the holder.
        SubCategoryClickListener cl = new SubCategoryClickListener(this, position);
        vh.itemView.setOnClickListener(cl);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ProgressBar prog;
        public TextView nameView;

        public SubCategoryViewHolder(View viewItem) {
            super(viewItem);

            nameView = (TextView) viewItem.findViewById(R.id.txtName);
            imageView = (ImageView) viewItem.findViewById(R.id.imgMainCategory);
            prog = (ProgressBar) viewItem.findViewById(R.id.progress);
        }
    }
}
