/*
 * Connects SubCategoryActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's field, and gives the offline and deals layouts debounced click
 * listeners that call onViewClicked. unbind nulls those fields, removes both listeners and can run
 * only once.
 */
package developer.motape;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class SubCategoryActivity_ViewBinding implements Unbinder {
  private SubCategoryActivity target;

  private View linelayoutOfflineView;
  private View linelayoutDealsView;

  /**
   * Uses the window's decor view as the root, so every view is searched for across the whole
   * activity layout.
   */
  public SubCategoryActivity_ViewBinding(SubCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong type,
   * and the quoted description names the field or method involved.
   */
  public SubCategoryActivity_ViewBinding(final SubCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.TabCategory = Utils.findRequiredViewAsType(source, R.id.TabCategory, "field 'TabCategory'", TabLayout.class);
    target.toolbarSub = Utils.findRequiredViewAsType(source, R.id.toolbarSub, "field 'toolbarSub'", Toolbar.class);
    target.linelayout = Utils.findRequiredViewAsType(source, R.id.linelayout, "field 'linelayout'", LinearLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linelayoutOffline, "method 'onViewClicked'");
    linelayoutOfflineView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not open two
    // dialogs or two links.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linelayoutDeals, "method 'onViewClicked'");
    linelayoutDealsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubCategoryActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.TabCategory = null;
    target.toolbarSub = null;
    target.linelayout = null;
    target.bannerContainer = null;

    // Removing the listeners ensures clicks can no longer reach the activity after unbinding.
    linelayoutOfflineView.setOnClickListener(null);
    linelayoutOfflineView = null;
    linelayoutDealsView.setOnClickListener(null);
    linelayoutDealsView = null;
  }
}
