/*
 * Looks up seven views in a HomeActivity's layout by id and stores them in its fields. It sends
 * daily-tips image clicks to onViewClicked, passing the clicked view. unbind clears the fields and
 * that listener, and a binding can be unbound only once, since a second call throws.
 */
package developer.motape;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View imgDAilyTipsView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // This form searches the whole window from its decor view, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing or the view is of another type.
    // A layout change that breaks a binding therefore fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.gdViewAllCare = Utils.findRequiredViewAsType(source, R.id.gdViewAllCare, "field 'gdViewAllCare'", GridView.class);
    target.listSliderMenu = Utils.findRequiredViewAsType(source, R.id.list_slidermenu, "field 'listSliderMenu'", ListView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.imgDAilyTips, "field 'imgDAilyTips' and method 'onViewClicked'");
    target.imgDAilyTips = Utils.castView(view, R.id.imgDAilyTips, "field 'imgDAilyTips'", ImageView.class);
    imgDAilyTipsView = view;
    // DebouncingOnClickListener drops a click that follows right behind another, so a double tap
    // opens the tips screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked branch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.toolbar = null;
    target.drawerLayout = null;
    target.gdViewAllCare = null;
    target.listSliderMenu = null;
    target.bannerContainer = null;
    target.navView = null;
    target.imgDAilyTips = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    imgDAilyTipsView.setOnClickListener(null);
    imgDAilyTipsView = null;
  }
}
