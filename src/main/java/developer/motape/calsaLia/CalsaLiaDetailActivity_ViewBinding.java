package developer.motape.calsaLia;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import e.b.b_2;
import e.b.c_2;

public class CalsaLiaDetailActivity_ViewBinding implements Unbinder {
    public CalsaLiaDetailActivity target;

    public View toolbarView;

    public CalsaLiaDetailActivity_ViewBinding(CalsaLiaDetailActivity target, View source) {
        this.target = target;

        target.viewFavDetail = c_2.c(source, R.id.viewFavDetail, "field 'viewFavDetail'", ViewPager.class);
        // The toolbar is looked up once and then checked as a Toolbar, so both steps must use the
        // same id.
        View toolbarFavDetail = c_2.b(source, R.id.toolbarFavDetail, "field 'toolbarFavDetail' and method 'onViewClicked'");
        target.toolbarFavDetail = c_2.a(toolbarFavDetail, R.id.toolbarFavDetail, "field 'toolbarFavDetail'", Toolbar.class);
        toolbarView = toolbarFavDetail;
        // A click anywhere on the toolbar runs onBackPressed and closes the screen.
        toolbarFavDetail.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onBackPressed();
            }
        });
    }
}
