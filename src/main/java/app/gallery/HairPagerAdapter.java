/*
 * Supplies ViewPager pages for a list of BaseItem. Each page inflates images_detail_layout, loads
 * the item's mainId into its image through Glide, shows a placeholder while loading and on error,
 * and is added to the pager container.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.database.DatabaseHelper;
import app.model.BaseItem;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

/**
 * One page per item. instantiateItem() and destroyItem() add and remove the inflated page view
 * itself, so isViewFromObject() matches by identity.
 */
public class HairPagerAdapter extends PagerAdapter {
    public LayoutInflater inflater;
    public ArrayList<BaseItem> items;
    public Activity activity;

    public HairPagerAdapter(Activity activity, ArrayList<BaseItem> items) {
        this.activity = activity;
        this.items = items;
        // The inflater is fetched from the activity once and reused for every page.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count follows items each time it is asked. After items changes, the pager must
        // be told through notifyDataSetChanged(), as PagerAdapter requires.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // attachToRoot is false, so inflate() returns the page's own root, which addView() below
        // then adds exactly once.
        View imageLayout = inflater.inflate(R.layout.images_detail_layout, view,
                false);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.imgDetailLayout);
        new DatabaseHelper(this.activity);

        Glide.with(this.activity)
                .load(this.items.get(position).mainId)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(imageView);
        view.addView(imageLayout);
        // The returned view is the key later handed back to destroyItem() and isViewFromObject().
        return imageLayout;
    }
}
