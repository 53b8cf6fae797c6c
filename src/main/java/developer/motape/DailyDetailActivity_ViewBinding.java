/*
 * Binds DailyDetailActivity's banner container, pager and toolbar by id, and makes a debounced
 * toolbar click run onBackPressed followed by finish. The toolbar is kept in sourceView so unbind
 * can detach that listener. unbind clears target first, so calling it a second time throws.
 */
package developer.motape;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

public class DailyDetailActivity_ViewBinding implements Unbinder {

    /**
     * Each findRequired call throws if its id is missing from the inflated layout, so the layout
     * must contain all three views.
     */
    public DailyDetailActivity_ViewBinding(final DailyDetailActivity activity, View source) {
        View view;
        target = activity;
        activity.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
        activity.viewPagerDetail = Utils.findRequiredViewAsType(source, R.id.viewPagerDetail, "field 'viewPagerDetail'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tbTipsDetail, "field 'tbTipsDetail' and method 'onViewClicked'");
        activity.tbTipsDetail = Utils.castView(view, R.id.tbTipsDetail, "field 'tbTipsDetail'", Toolbar.class);
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onBackPressed();
                activity.finish();
             }
           });
    }

    /**
     * Nulls the three fields the constructor set and removes the toolbar listener.
     */
    public void unbind() {
        DailyDetailActivity activity;
        activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.bannerContainer = null;
            activity.viewPagerDetail = null;
            activity.tbTipsDetail = null;
            sourceView.setOnClickListener(null);
            sourceView = null;
        }
    }

    public DailyDetailActivity target;

    public View sourceView;
}
