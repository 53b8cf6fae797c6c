/*
 * Binds a layout rooted in a RelativeLayout whose toolbar and ViewPager are handed to
 * ImagePagerBaseBinding. Construction maps three slots, casts them, clears the root's plain tag,
 * records this binding on the root, sets the dirty flag and requests a rebind. executeBindings()
 * then clears the flag that hasPendingBindings() reads.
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

public class ViewPagerImageDetailBinding extends ImagePagerBaseBinding {
    /**
     * Id-to-slot map; slots start at 1 because slot 0 is the root.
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

    public ViewPagerImageDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ViewPagerImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type in slot 1 or 2 throws ClassCastException.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (ViewPager) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind() so the rebind has pending work.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Locked so the long write is atomic and visible to hasPendingBindings().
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
