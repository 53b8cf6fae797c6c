/*
 * Lists Category items, showing each one's language name and loading its image with Glide. The
 * list passed in is kept by reference and read on every bind, so callers must notify the adapter
 * after changing it. Clicks go from each holder to the RecyclerViewClickListener with the holder's
 * current adapter position.
 */
package developer.motape.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import developer.motape.R;
import developer.motape.bean.Category;
import developer.motape.bean.Language;
import developer.motape.interfaco.RecyclerViewClickListener;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.MyViewHolder> {
    public ArrayList<Category> categoriesMainList;
    Category category;
    private RecyclerViewClickListener mListener;
    private Context mContext;
    private int list;

    public CategoriesAdapter(Context context, ArrayList<Category> categoriesMainList, RecyclerViewClickListener listener,int langauge) {
        this.categoriesMainList = categoriesMainList;
        this.mListener = listener;
        this.mContext = context;
        this.list = langauge;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_category_raw_layout, parent, false);
        return new MyViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        category = new Category();
        category.language = new Language();
        // Only this assignment decides what is shown, since it replaces the objects built above.
        // The list item must have a non-null language, or reading its name throws.
        category = categoriesMainList.get(position);

        holder.txtName.setText(category.language.name);
        // matches("") is true only for an empty string, so null or empty images skip Glide and
        // instead clear the ImageView, which may hold a recycled row's image.
        if (category.image != null && !category.image.matches("")) {
            Glide.with(mContext).load(category.image).into(holder.imgMainCategory);
        } else {
            Glide.with(mContext).clear(holder.imgMainCategory);
        }
    }

    @Override
    public int getItemCount() {
        return categoriesMainList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName;
        ImageView imgMainCategory;


        public MyViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imgMainCategory = itemView.findViewById(R.id.imgMainCategory);

            // mListener here is the enclosing adapter's field, which the holder overwrites with
            // the same listener the adapter passed in.
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects moves made since binding and can be
            // RecyclerView.NO_POSITION (-1) while the item is being removed; that value is passed
            // on unchanged.
            mListener.onClick(v, getAdapterPosition());
        }
    }
}
