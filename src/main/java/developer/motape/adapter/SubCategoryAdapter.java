/*
 * Lists categories in a RecyclerView, each row showing the category's language-specific name and
 * an image loaded by Glide. Tapping a row turns the whole category list into ContentItem objects
 * and opens SubDetailActivity at the tapped position. The type, category name and English category
 * name are passed along as extras. The launch uses a shared-element transition on the row's image.
 */
package developer.motape.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import developer.motape.R;
import developer.motape.SubDetailActivity;
import developer.motape.bean.Category;
import developer.motape.bean.Language;

import app.model.ContentItem;
import app.model.ItemDetail;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.MyViewHolder> {

    ArrayList<Category> categoriesList;
    FragmentActivity fragmentActivity;
    Category category_bean;
    /**
     * These three values are the same for every row and are only forwarded to the detail screen;
     * cat_name also becomes each ContentItem's categoryName.
     */
    String type, cat_name, cat_eng_name;
    private int list;

    public SubCategoryAdapter(FragmentActivity activity, ArrayList<Category> categoriesList, String type, String cat_name, String cat_eng_name, int list) {
        this.fragmentActivity = activity;
        this.categoriesList = categoriesList;
        this.type = type;
        this.cat_name = cat_name;
        this.cat_eng_name = cat_eng_name;
        this.list = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtSubCategory;
        ImageView imageSubCategory;

        public MyViewHolder(View view) {
            super(view);
            txtSubCategory = (TextView) view.findViewById(R.id.txtSubCategory);
            imageSubCategory = (ImageView) view.findViewById(R.id.imageSubCategory);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_raw_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        category_bean = new Category();
        category_bean.language = new Language();
        category_bean = categoriesList.get(position);
        // The row text comes from the category's language object, so each Category needs a
        // non-null language.
        holder.txtSubCategory.setText(category_bean.language.name);
        // Glide loads the image asynchronously, tied to the activity, into the row's reused image
        // view.
        Glide.with(fragmentActivity).load(category_bean.getImage()).into(holder.imageSubCategory);
        // The listener keeps the position from this binding, and that index is where the detail
        // screen opens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // SubDetailActivity pages through ContentItems, so each entry is handed on as one.
                ArrayList<ContentItem> detailList = new ArrayList<>();
                // Every entry is converted, not only the tapped one; for example, tapping row 2 of
                // 5 sends five items and the index 2.
                for (Category category : categoriesList) {
                    ContentItem item = new ContentItem();
                    item.mainId = category.getId();
                    item.categoryId = category.categoryid;
                    item.categoryName = cat_name;
                    item.applicationId = category.applicationid;
                    item.languageId = category.languageid;
                    item.image = category.getImage();
                    item.detail = new ItemDetail();
                    item.detail.title = category.language.name;
                    item.detail.description = category.language.description;
                    detailList.add(item);
                }
                Intent intent = new Intent(fragmentActivity.getApplicationContext(), SubDetailActivity.class);
                intent.putExtra(fragmentActivity.getString(R.string.key_data), position);
                // The list goes through the Serializable putExtra overload, so each ContentItem
                // must be serializable when the intent is sent.
                intent.putExtra(fragmentActivity.getString(R.string.key_detail_list_data), detailList);
                intent.putExtra(fragmentActivity.getString(R.string.key_type), type);
                // This extra uses a literal key while the others come from string resources, so
                // the receiver must read "catName".
                intent.putExtra("catName", cat_name);
                intent.putExtra(fragmentActivity.getString(R.string.key_category_engname), cat_eng_name);
                // The transition pairs the tapped image with its transition name, which the detail
                // screen's matching view must share for the animation to connect.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(fragmentActivity, holder.imageSubCategory, ViewCompat.getTransitionName(holder.imageSubCategory));
                fragmentActivity.startActivity(intent, options.toBundle());
            }
        });

    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }
}
