/*
 * Binds a favourites list layout rooted in a RelativeLayout, feeding a container, a toolbar, an
 * empty-state text and a list into FavouriteContentBaseBinding. Construction maps the tree into a
 * five-slot array and casts each slot. It then tags the root with this binding and sets the dirty
 * flag before requesting a rebind. executeBindings() only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dailybeautycare.skincare.beautycare.R;

public class FavouriteWelritecBinding extends FavouriteContentBaseBinding {
    /**
     * Slot 0 is the root layout, so ids start at 1. rvFavWelritec sits last at slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linelayoutVideo, 1);
        sViewsWithIds.put(R.id.toolbarLyt, 2);
        sViewsWithIds.put(R.id.txtNoFavData, 3);
        sViewsWithIds.put(R.id.rvFavWelritec, 4);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Any nonzero value counts as pending for hasPendingBindings().
     */
    public long mDirtyFlags = -1;

    public FavouriteWelritecBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private FavouriteWelritecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes container, list, toolbar, text, so the slots go 1, 4, 2, 3. A
        // view of the wrong type in any slot throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[4], (Toolbar) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set first so the requested rebind has work pending.
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Uses the same lock as hasPendingBindings(), which keeps the long write atomic.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings() zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
