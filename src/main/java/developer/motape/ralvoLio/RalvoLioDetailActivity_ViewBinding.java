package developer.motape.ralvoLio;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import e.b.b_2;
import e.b.c_2;

/**
 * Binds the toolbar and pager for RalvoLioDetailActivity, and routes toolbar clicks to
 * onViewClicked.
 */
public class RalvoLioDetailActivity_ViewBinding implements Unbinder {
    public RalvoLioDetailActivity target;
    public View toolbarView;

    public RalvoLioDetailActivity_ViewBinding(RalvoLioDetailActivity target, View source) {
        this.target = target;

        View view = c_2.b(source, R.id.toolbarDetail, "field 'toolbarDetail' and method 'onViewClicked'");
        target.toolbarDetail = c_2.a(view, R.id.toolbarDetail, "field 'toolbarDetail'", Toolbar.class);
        this.toolbarView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                // The clicked view is the toolbar itself, so its id matches the check in
                // onViewClicked and a click goes back.
                target.onViewClicked(clickedView);
            }
        });
        target.viewPagerSeasonDetail = c_2.c(source, R.id.viewPagerSeasonDetail, "field 'viewPagerSeasonDetail'", ViewPager.class);
    }

}
