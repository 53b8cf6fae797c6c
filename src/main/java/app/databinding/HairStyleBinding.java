/*
 * Binds a hair-style list layout rooted in a RelativeLayout into HairStyleBaseBinding's fields.
 * The public constructor maps seven slots. The private one casts them, clears the root's plain
 * tag, stores this binding on the root and sets the dirty flag before asking for a rebind.
 * executeBindings() and hasPendingBindings() share that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import dailybeautycare.skincare.beautycare.R;

public class HairStyleBinding extends HairStyleBaseBinding {
    /**
     * Maps each view id to an array slot; slot 0 is reserved for the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adsLayout, 1);
        sViewsWithIds.put(R.id.linelayoutVideo, 2);
        sViewsWithIds.put(R.id.toolbarLyt, 3);
        sViewsWithIds.put(R.id.favouriteHairTb, 4);
        sViewsWithIds.put(R.id.recyclerViewHairStyle, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 and is overwritten with 1 in the constructor.
     */
    public long mDirtyFlags = -1;

    public HairStyleBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private HairStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, mapped from R.id.favouriteHairTb, is cast to ImageView and becomes imageView.
        // Slot 6, from R.id.progress, becomes the SpinKitView progress.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[2], (SpinKitView) bindings[6], (RecyclerView) bindings[5], (Toolbar) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be recovered from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero flags make hasPendingBindings() return true until executeBindings() runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock makes the 64-bit write atomic and visible to other threads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings(), so this read never sees a torn value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
