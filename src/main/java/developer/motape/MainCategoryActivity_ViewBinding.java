package developer.motape;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import e.b.b_2;
import e.b.c_2;

/**
 * Binds MainCategoryActivity's annotated views by id and routes toolbar clicks to onViewClicked.
 */
public class MainCategoryActivity_ViewBinding implements Unbinder {
  public MainCategoryActivity target;

  public View viewToolbarmain;

  public MainCategoryActivity_ViewBinding(final MainCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = c_2.c(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = c_2.b(source, R.id.toolbarmain, "field 'toolbarmain' and method 'onViewClicked'");
    target.toolbarmain = c_2.a(view, R.id.toolbarmain, "field 'toolbarmain'", Toolbar.class);
    // Keeping the toolbar view lets unbind remove its click listener.
    viewToolbarmain = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerContainer = c_2.c(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    target.progress = c_2.c(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.youTubeUrl = c_2.c(source, R.id.youTubeUrl, "field 'youTubeUrl'", ImageView.class);
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException. The bound fields in
   * the activity are set to null.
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
