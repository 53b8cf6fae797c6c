/*
 * Binds a FavouriteDetailActivity's view pager and toolbar to its fields and sends toolbar clicks
 * to its onViewClicked method. unbind clears both fields and the click listener. A binding keeps
 * its target from construction until unbind, and a second unbind throws.
 */
package developer.motape;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FavouriteDetailActivity_ViewBinding implements Unbinder {
  private FavouriteDetailActivity target;

  private View toolbarFavDetailView;

  @UiThread
  public FavouriteDetailActivity_ViewBinding(FavouriteDetailActivity target) {
    // This form searches the whole window from its decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavouriteDetailActivity_ViewBinding(final FavouriteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewFavDetail = Utils.findRequiredViewAsType(source, R.id.viewFavDetail, "field 'viewFavDetail'", ViewPager.class);
    // The lookup throws with the quoted description if the id is absent. The raw view is kept so
    // that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.toolbarFavDetail, "field 'toolbarFavDetail' and method 'onViewClicked'");
    target.toolbarFavDetail = Utils.castView(view, R.id.toolbarFavDetail, "field 'toolbarFavDetail'", Toolbar.class);
    toolbarFavDetailView = view;
    // DebouncingOnClickListener drops a click that arrives right behind another one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.viewFavDetail = null;
    target.toolbarFavDetail = null;

    toolbarFavDetailView.setOnClickListener(null);
    toolbarFavDetailView = null;
  }
}
