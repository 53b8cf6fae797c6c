/*
 * Binds NotificationSplashActivity's splash image and tip list into its fields from the given root
 * view, and clears both on unbind. It adds no click listeners, and a second unbind throws because
 * target is already null.
 */
package developer.motape;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.Utils;

public class NotificationSplashActivity_ViewBinding implements Unbinder {
  public NotificationSplashActivity target;

  public NotificationSplashActivity_ViewBinding(NotificationSplashActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id, instead of leaving a null field.
    target.imgSplash = Utils.findRequiredViewAsType(source, R.id.imgSplash, "field 'imgSplash'", ImageView.class);
    target.rvDailyTips =Utils.findRequiredViewAsType(source, R.id.rvDailyTips, "field 'rvDailyTips'", RecyclerView.class);

  }

  @Override
  public void unbind() {
    NotificationSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSplash = null;
    target.rvDailyTips = null;
  }
}
