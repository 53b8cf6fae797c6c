/*
 * Pages through a list of image URLs in a ViewPager, with one images_detail_layout page per URL
 * loaded by Glide. Pages are created on demand, added to the container and removed in destroyItem.
 * Each page view is returned as its own key, so isViewFromObject matches them by identity.
 */
package app.welritec;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import app.database.DatabaseHelper;

import java.util.ArrayList;

public class FavouriteDetailPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<String> images;
    public LayoutInflater inflater;

    public FavouriteDetailPagerAdapter(Activity activity, ArrayList<String> images) {
        this.activity = activity;
        this.images = images;
        // Fetched once and reused for every page.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because it is added to the container below.
        View v = this.inflater.inflate(R.layout.images_detail_layout, container, false);
        ImageView imgDetailLayout = (ImageView) v.findViewById(R.id.imgDetailLayout);
        new DatabaseHelper(this.activity);
        Glide.with(this.activity)
                .load(this.images.get(position).toString())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(imgDetailLayout);
        // ViewPager shows only views its adapter has added to the container, so this must happen
        // before returning.
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }
}
