/*
 * Binds a layout rooted in a LinearLayout with two TextViews and a Button, passing them to
 * SecondButtonBaseBinding. The public constructor maps four slots. The private one casts them,
 * clears the root's plain tag, stores this binding on the root and requests a rebind with the
 * dirty flag set. executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dailybeautycare.skincare.beautycare.R;

public class WelritecButtonBinding extends SecondButtonBaseBinding {
    /**
     * R.id.textview_first maps to 1, R.id.textview_second to 2 and R.id.button_second to 3; slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textview_first, 1);
        sViewsWithIds.put(R.id.textview_second, 2);
        sViewsWithIds.put(R.id.button_second, 3);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Nonzero means pending; -1 is overwritten with 1 in the constructor.
     */
    public long mDirtyFlags = -1;

    public WelritecButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private WelritecButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the Button first, so slot 3 leads, followed by slots 1 and 2.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // The root here is cast to LinearLayout, so a layout with any other root type throws
        // ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // The lock keeps the long write atomic and visible to hasPendingBindings().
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
