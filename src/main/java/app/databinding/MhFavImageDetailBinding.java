/*
 * Binds a layout rooted in a RelativeLayout whose toolbar and ViewPager go to
 * ToolbarPagerBaseBinding. The public constructor maps the tree into three slots. The private one
 * casts them, clears the root's plain tag, records this binding on the root and requests a rebind
 * with the dirty flag set. executeBindings() only resets the flag.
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

public class MhFavImageDetailBinding extends ToolbarPagerBaseBinding {
    /**
     * Maps R.id.toolbarLyt to slot 1 and R.id.vpFavMhImageDetail to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLyt, 1);
        sViewsWithIds.put(R.id.vpFavMhImageDetail, 2);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Nonzero means pending; -1 is replaced by 1 in the constructor.
     */
    public long mDirtyFlags = -1;

    public MhFavImageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3 matches slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private MhFavImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the mapped views are not a Toolbar and a
        // ViewPager.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (ViewPager) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 before requestRebind(), so hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock keeps this long write atomic and visible to hasPendingBindings().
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
