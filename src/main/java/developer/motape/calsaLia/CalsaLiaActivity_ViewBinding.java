/*
 * Fills the progress field of a CalsaLiaActivity from the given root view, and throws if that id
 * is missing or is not a ProgressBar.
 */
package developer.motape.calsaLia;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.Utils;

public class CalsaLiaActivity_ViewBinding implements Unbinder {
    public CalsaLiaActivity target;

    public CalsaLiaActivity_ViewBinding(CalsaLiaActivity target, View source) {
        this.target = target;

        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CalsaLiaActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress = null;
    }
}
