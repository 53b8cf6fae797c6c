/*
 * Binds a favourites layout rooted in a RelativeLayout. The public constructor collects six views
 * into an array, and the private one casts slots 1 to 5 into FavouriteAdsBaseBinding's fields and
 * keeps slot 0 as the root. After tagging the root and setting the dirty flag it requests a
 * rebind. executeBindings() then only zeroes the flag that hasPendingBindings() checks.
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

public class FavouriteVideoBinding extends FavouriteAdsBaseBinding {
    /**
     * Id-to-slot map for mapBindings; numbering starts at 1 because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adsLayout, 1);
        sViewsWithIds.put(R.id.linelayoutVideo, 2);
        sViewsWithIds.put(R.id.toolbarLyt, 3);
        sViewsWithIds.put(R.id.txtNoFavData, 4);
        sViewsWithIds.put(R.id.recyclerViewFavourite, 5);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 and is overwritten with 1 in the constructor.
     */
    public long mDirtyFlags = -1;

    public FavouriteVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers slot 0 and the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private FavouriteVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the base constructor. For example,
        // R.id.recyclerViewFavourite maps to 5, so bindings[5] becomes favouriteRecycler, while
        // R.id.txtNoFavData at 4 becomes emptyText.
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[5], (Toolbar) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock keeps this 64-bit write atomic and visible to hasPendingBindings().
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means pending. Only executeBindings() sets it back to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
