package app.welritec;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dailybeautycare.skincare.beautycare.R;

import app.database.DatabaseHelper;

import java.util.ArrayList;

/**
 * Pager over favourite image URLs, with one image view per page.
 */
public class FavouriteDetailPagerAdapter extends d.e0.a.a {
    public Activity activity;
    public ArrayList<String> images;
    public LayoutInflater inflater;

    public FavouriteDetailPagerAdapter(Activity activity, ArrayList<String> images) {
        this.activity = activity;
        this.images = images;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int b() {
        return this.images.size();
    }

    @Override
    public Object c(ViewGroup container, int position) {
        View v = this.inflater.inflate(R.layout.images_detail_layout, container, false);
        ImageView imgDetailLayout = (ImageView) v.findViewById(R.id.imgDetailLayout);
        new DatabaseHelper(this.activity);
        b.d.a.b_2.e(this.activity)
                .l(this.images.get(position).toString())
                .l(R.drawable.image_placeholder)
                .g(R.drawable.image_placeholder)
                .B(imgDetailLayout);
        // The page must be added to the container before it is returned.
        container.addView(v);
        return v;
    }

    @Override
    public boolean d(View view, Object object) {
        return view == ((View) object);
    }
}
