/*
 * Binds an image-detail layout rooted in a RelativeLayout, passing its toolbar and ViewPager to
 * ViewPagerBaseBinding. The public constructor maps a three-slot array. The private one casts the
 * slots, clears the root's plain tag, stores this binding on the root and requests a rebind with
 * the dirty flag set. executeBindings() only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dailybeautycare.skincare.beautycare.R;

public class ViewPagerImageBinding extends ViewPagerBaseBinding {
    /**
     * R.id.toolbarLyt goes to slot 1 and R.id.viewPagerImageDetail to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLyt, 1);
        sViewsWithIds.put(R.id.viewPagerImageDetail, 2);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Nonzero means pending; -1 is overwritten with 1 in the constructor.
     */
    public long mDirtyFlags = -1;

    public ViewPagerImageBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ViewPagerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (ViewPager) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the view can lead back to it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 before requestRebind(), so hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock keeps the 64-bit write atomic and visible to hasPendingBindings().
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
