/*
 * Binds a layout made of a single TextView that is itself the root. mapBindings gets one slot and
 * no id map, and slot 0 is cast to TextView and stored by TextViewBaseBinding. The constructor
 * then tags the root, sets the dirty flag and requests a rebind, after which executeBindings()
 * clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextBinding extends TextViewBaseBinding {
    /**
     * Nonzero means pending; -1 is replaced by 1 in the constructor.
     */
    public long mDirtyFlags = -1;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // If the root view is not a TextView the cast throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
        this.textView.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(dailybeautycare.skincare.beautycare.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        // The lock keeps the 64-bit write atomic and visible to hasPendingBindings().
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
