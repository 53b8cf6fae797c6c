/*
 * Generated ButterKnife binding that fills MainCategoryActivity's @BindView fields from the
 * inflated layout and sends toolbar clicks to onViewClicked. ButterKnife.bind creates it after
 * setContentView, and unbind clears every reference it set.
 */
package developer.motape;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainCategoryActivity_ViewBinding implements Unbinder {
  public MainCategoryActivity target;

  public View viewToolbarmain;

  public MainCategoryActivity_ViewBinding(final MainCategoryActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout or has a different view
    // type, so the layout must hold all five ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarmain, "field 'toolbarmain' and method 'onViewClicked'");
    target.toolbarmain = Utils.castView(view, R.id.toolbarmain, "field 'toolbarmain'", Toolbar.class);
    viewToolbarmain = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.youTubeUrl = Utils.findRequiredViewAsType(source, R.id.youTubeUrl, "field 'youTubeUrl'", ImageView.class);
  }

  /**
   * May run once only; a second call throws because target is already null. Removing the toolbar
   * listener stops the view from referring to the activity.
   */
  @Override
  public void unbind() {
    MainCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbarmain = null;
    target.bannerContainer = null;
    target.progress = null;
    target.youTubeUrl = null;

    viewToolbarmain.setOnClickListener(null);
    viewToolbarmain = null;
  }
}
