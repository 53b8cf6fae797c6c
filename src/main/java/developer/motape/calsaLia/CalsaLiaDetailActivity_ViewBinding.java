/*
 * Finds the detail screen's view pager and toolbar in the given root view, throwing if either is
 * missing or of the wrong type, and makes a toolbar tap call the activity's onBackPressed. unbind
 * clears both fields and the listener, and may run only once.
 */
package developer.motape.calsaLia;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CalsaLiaDetailActivity_ViewBinding implements Unbinder {
    public CalsaLiaDetailActivity target;

    /**
     * Kept so unbind can still remove the click listener after the target's toolbar field is
     * cleared.
     */
    public View toolbarView;

    public CalsaLiaDetailActivity_ViewBinding(CalsaLiaDetailActivity target, View source) {
        this.target = target;

        target.viewFavDetail = Utils.findRequiredViewAsType(source, R.id.viewFavDetail, "field 'viewFavDetail'", ViewPager.class);
        View toolbarFavDetail = Utils.findRequiredView(source, R.id.toolbarFavDetail, "field 'toolbarFavDetail' and method 'onViewClicked'");
        target.toolbarFavDetail = Utils.castView(toolbarFavDetail, R.id.toolbarFavDetail, "field 'toolbarFavDetail'", Toolbar.class);
        toolbarView = toolbarFavDetail;
        // The debouncing listener ignores a quick second tap until the first has been handled, so
        // onBackPressed is not run twice by a double tap.
        toolbarFavDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        CalsaLiaDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewFavDetail = null;
        target.toolbarFavDetail = null;

        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
