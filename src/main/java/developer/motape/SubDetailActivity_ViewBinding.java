package developer.motape;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import e.b.b_2;
import e.b.c_2;

public class SubDetailActivity_ViewBinding implements Unbinder {
  public SubDetailActivity target;

  public View toolbarLytView;

  public SubDetailActivity_ViewBinding(final SubDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewPagerDetail = c_2.c(source, R.id.viewPagerDetail, "field 'viewPagerDetail'", ViewPager.class);
    view = c_2.b(source, R.id.toolbarLyt, "field 'toolbarLyt' and method 'onViewClicked'");
    target.toolbarLyt = c_2.a(view, R.id.toolbarLyt, "field 'toolbarLyt'", Toolbar.class);
    toolbarLytView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerDetail = null;
    target.toolbarLyt = null;

    toolbarLytView.setOnClickListener(null);
    toolbarLytView = null;
  }
}
