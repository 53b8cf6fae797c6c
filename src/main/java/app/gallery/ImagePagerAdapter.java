/*
 * Supplies ViewPager pages for a list of image URL strings. Each page inflates
 * images_detail_layout, loads its URL into the image through Glide, shows a placeholder while
 * loading and on error, and is added to the pager container.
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

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import java.util.ArrayList;

/**
 * One page per URL. instantiateItem() and destroyItem() add and remove the inflated page view
 * itself, so isViewFromObject() matches by identity.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public LayoutInflater inflater;
    public ArrayList<String> imageUrls;
    public Activity activity;

    public ImagePagerAdapter(Activity activity, ArrayList<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        // The inflater is fetched from the activity once and reused for every page.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count follows imageUrls each time it is asked. After the list changes, the
        // pager must be told through notifyDataSetChanged(), as PagerAdapter requires.
        return imageUrls.size();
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
                .load(this.imageUrls.get(position).toString())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(imageView);
        view.addView(imageLayout);
        // The returned view is the key later handed back to destroyItem() and isViewFromObject().
        return imageLayout;
    }
}
