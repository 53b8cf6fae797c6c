/*
 * Generated ButterKnife binding that fills MakeupHacksDetail's pager and toolbar fields. A toolbar
 * tap, including one forwarded from the navigation arrow, calls the activity's onBackPressed, and
 * unbind clears both fields and the listener.
 */
package developer.motape;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MakeupHacksDetail_ViewBinding implements Unbinder {
  public MakeupHacksDetail target;

  public View viewToolbarFavDetail;

  public MakeupHacksDetail_ViewBinding(final MakeupHacksDetail target, View source) {
    this.target = target;

    View view;
    target.viewFavDetail = Utils.findRequiredViewAsType(source, R.id.viewFavDetail, "field 'viewFavDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbarFavDetail, "field 'toolbarFavDetail' and method 'onViewClicked'");
    target.toolbarFavDetail = Utils.castView(view, R.id.toolbarFavDetail, "field 'toolbarFavDetail'", Toolbar.class);
    viewToolbarFavDetail = view;
    // Debounced, so rapid repeat taps are dropped; MakeupHacksDetail does not override
    // onBackPressed, so the inherited one runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  /**
   * Throws if run twice, since the first call clears target.
   */
  @Override
  public void unbind() {
    MakeupHacksDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFavDetail = null;
    target.toolbarFavDetail = null;

    viewToolbarFavDetail.setOnClickListener(null);
    viewToolbarFavDetail = null;
  }
}
