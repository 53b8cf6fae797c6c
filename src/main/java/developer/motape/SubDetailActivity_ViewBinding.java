/*
 * Binds SubDetailActivity's view pager and toolbar into its fields. It makes the toolbar itself
 * clickable through a debounced listener that calls onViewClicked with the tapped view. unbind
 * detaches that listener, clears both fields and throws if called twice.
 */
package developer.motape;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubDetailActivity_ViewBinding implements Unbinder {
  public SubDetailActivity target;

  public View toolbarLytView;

  public SubDetailActivity_ViewBinding(final SubDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewPagerDetail = Utils.findRequiredViewAsType(source, R.id.viewPagerDetail, "field 'viewPagerDetail'", ViewPager.class);
    // One lookup serves both the field and the click hook. castView then checks that this view is
    // a Toolbar and fails with the field description if it is not.
    view = Utils.findRequiredView(source, R.id.toolbarLyt, "field 'toolbarLyt' and method 'onViewClicked'");
    target.toolbarLyt = Utils.castView(view, R.id.toolbarLyt, "field 'toolbarLyt'", Toolbar.class);
    toolbarLytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
