/*
 * Links the detail activity's fields and click handler to views found in a source view, and undoes
 * those links in unbind.
 */
package developer.motape.ralvoLio;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the toolbar and pager for RalvoLioDetailActivity, and routes toolbar clicks to
 * onViewClicked.
 */
public class RalvoLioDetailActivity_ViewBinding implements Unbinder {
    public RalvoLioDetailActivity target;
    public View toolbarView;

    public RalvoLioDetailActivity_ViewBinding(RalvoLioDetailActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.toolbarDetail, "field 'toolbarDetail' and method 'onViewClicked'");
        target.toolbarDetail = Utils.castView(view, R.id.toolbarDetail, "field 'toolbarDetail'", Toolbar.class);
        this.toolbarView = view;
        // Clicks go through ButterKnife's debouncing listener, so rapid repeated taps on the
        // toolbar are dropped before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewPagerSeasonDetail = Utils.findRequiredViewAsType(source, R.id.viewPagerSeasonDetail, "field 'viewPagerSeasonDetail'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RalvoLioDetailActivity target = this.target;
        // target is checked and cleared first, so a second unbind throws. The fields and click
        // listener are then reset so the activity no longer holds the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarDetail = null;
        target.viewPagerSeasonDetail = null;

        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
