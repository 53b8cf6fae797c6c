/*
 * Binds a layout whose root is a RelativeLayout holding a toolbar and a ViewPager, passing the two
 * inner views to ToolbarPagerBinding and keeping the root here. The public constructor maps the
 * view tree into a three-slot array. The private one casts each slot, tags the root with this
 * binding and marks it dirty. executeBindings() later clears the flag that hasPendingBindings()
 * reads.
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

public class FavImageDetailBinding extends ToolbarPagerBinding {
    /**
     * Maps a view id to its slot in the array from mapBindings. Slot 0 is read as the root layout,
     * so R.id.toolbarLyt takes 1 and R.id.vpFavImageDetail takes 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLyt, 1);
        sViewsWithIds.put(R.id.vpFavImageDetail, 2);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Any nonzero value counts as pending; the constructor sets 1 and executeBindings() sets 0.
     */
    public long mDirtyFlags = -1;

    public FavImageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size: slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private FavImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must hold a Toolbar and a ViewPager, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (ViewPager) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's plain tag; the binding itself is then stored under
        // R.id.dataBinding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set first, so the rebind requested here finds work pending.
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        // This takes the same lock as hasPendingBindings(), which keeps the 64-bit write atomic
        // and visible across threads.
        synchronized (this) {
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
