/*
 * Binds a list of ContentItem entries to home_salon_raw_layout rows, showing each item's detail
 * title and loading its image URL with Glide. Each bound row gets a SalonItemClickListener that
 * sends the row's position to the ItemClickListener passed in, so the screen decides what a tap
 * does. The adapter keeps the caller's list reference, so changes to that list appear only after
 * the adapter is notified.
 */
package app.calsalia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import app.model.ContentItem;
import app.model.ItemDetail;
import app.network.ItemClickListener;

import java.util.ArrayList;

public class SalonAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ContentItem> categories;
    public ItemClickListener listener;
    /**
     * Reassigned on every bind, so it holds whichever item was bound last, not the one tapped.
     */
    public ContentItem selectedCategory;

    public SalonAdapter(Context context, ArrayList<ContentItem> categories, ItemClickListener listener) {
        this.categories = categories;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_salon_raw_layout, parent, false);
        return new SalonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalonViewHolder viewHolder = (SalonViewHolder) holder;

        selectedCategory = new ContentItem();
        ItemDetail detail = new ItemDetail();
        selectedCategory.detail = detail;
        // The item's detail must be non-null here, or reading its title throws a
        // NullPointerException.
        selectedCategory = categories.get(position);
        viewHolder.nameText.setText(selectedCategory.detail.title);

        // Loading is skipped for a null or empty URL. A recycled row first drops the image it last
        // showed.
        Glide.with(context).clear(viewHolder.image);
        // matches("") is true only for the empty string, so this test is the same as isEmpty.
        if (selectedCategory.image != null && !selectedCategory.image.matches("")) {
            Glide.with(context).load(selectedCategory.image)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(viewHolder.image);
        }

        // The position is captured at bind time, so if rows are inserted or removed without a
        // rebind, the listener reports the old index.
        viewHolder.itemView.setOnClickListener(new SalonItemClickListener(this, viewHolder, position));
    }

    public class SalonViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView image;

        /**
         * The views are looked up once when the holder is created and are reused on every bind.
         */
        public SalonViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtName);
            image = itemView.findViewById(R.id.imgMainCategory);
        }
    }
}
