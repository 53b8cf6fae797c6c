/*
 * Generated ButterKnife binding that sets only MakeUpHacksActivity's progress field, throwing if
 * the layout lacks it; unbind clears that field and throws if called twice.
 */
package developer.motape;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.Utils;

public class MakeUpHacksActivity_ViewBinding implements Unbinder {
  public MakeUpHacksActivity target;

  public MakeUpHacksActivity_ViewBinding(MakeUpHacksActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MakeUpHacksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
