/*
 * Binds DailyTipsActivity's toolbar and tips list by id. A debounced toolbar click only finishes
 * the activity and does not call onBackPressed. unbind clears target first, so a second call
 * throws, then drops both fields and detaches the listener kept in sourceView.
 */
package developer.motape;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

public class DailyTipsActivity_ViewBinding implements Unbinder {

    public DailyTipsActivity_ViewBinding(final DailyTipsActivity activity, View source) {
        View view;
        target = activity;
        // The description string is the text used in the exception thrown when the layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.toolbarSub, "field 'toolbarSub' and method 'onViewClicked'");
        activity.toolbarSub = Utils.castView(view, R.id.toolbarSub, "field 'toolbarSub'", Toolbar.class);
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.finish();
             }
           });
        activity.rvDailyTips = Utils.findRequiredViewAsType(source, R.id.rvDailyTips, "field 'rvDailyTips'", RecyclerView.class);
    }

    /**
     * Only the two fields set in the constructor are cleared; adView, adContainer and the other
     * fields set in onCreate are left as they are.
     */
    public void unbind() {
        DailyTipsActivity activity;
        activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.toolbarSub = null;
            activity.rvDailyTips = null;
            sourceView.setOnClickListener(null);
            sourceView = null;
        }
    }

    public DailyTipsActivity target;

    public View sourceView;
}
