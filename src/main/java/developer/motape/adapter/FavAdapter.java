/*
 * Lists saved favourite categories with their name and image. Tapping one opens
 * FavouriteDetailActivity with the tapped index and the whole list, then finishes this screen. The
 * extra keys come from string resources, so sender and receiver share them through R.string.
 */
package developer.motape.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import developer.motape.FavouriteActivity;
import developer.motape.FavouriteDetailActivity;
import developer.motape.R;
import developer.motape.bean.Category;

import java.util.ArrayList;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.MyViewHolder> {
    ArrayList<Category> categoriesList;
    FavouriteActivity favouriteActivity;
    private int list;

    public FavAdapter(FavouriteActivity favouriteActivity, ArrayList<Category> categoriesList, int list) {
        this.favouriteActivity = favouriteActivity;
        this.categoriesList = categoriesList;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_category_raw_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // category.language must be non-null, or setting the name throws.
        Category category = categoriesList.get(position);

        holder.txtName.setText(category.language.name);
        // Glide's into() starts the load and returns at once, so the progress bar is visible only
        // during this call, not until the image arrives.
        holder.progress.setVisibility(View.VISIBLE);
        Glide.with(favouriteActivity).load(category.image).into(holder.imgMainCategory);
        holder.progress.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(favouriteActivity.getApplicationContext(), FavouriteDetailActivity.class);
                intent.putExtra(favouriteActivity.getString(R.string.key_model), position );
                intent.putExtra(favouriteActivity.getString(R.string.key_favourite_list), categoriesList);
                favouriteActivity.startActivity(intent);
                // finish() takes this list off the back stack. The detail screen's remove button
                // launches FavouriteActivity again itself.
                favouriteActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgMainCategory;
        TextView txtName;
        ProgressBar progress;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imgMainCategory = itemView.findViewById(R.id.imgMainCategory);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
