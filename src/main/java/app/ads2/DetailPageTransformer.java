package app.ads2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The detail pagers' page transformer: it leaves each page as the pager lays it out.
 */
public class DetailPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
