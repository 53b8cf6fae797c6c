/*
 * Builds the sub-list binding. The static table gives seven ids slots 1 to 7, mapBindings fills an
 * 8-slot array from the inflated tree, and the private constructor casts those slots into
 * SubListBinding's fields and keeps slot 0 as the root RelativeLayout. The dirty flags hold 0x1
 * after construction and 0 after executeBindings, both set under the instance lock.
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

public class SubListBindingImpl extends SubListBinding {

    // view id -> slot in the mapped views array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.adsLayout, 1);
        viewIndexMap.put(R.id.linelayoutVideo, 2);
        viewIndexMap.put(R.id.toolbarLyt, 3);
        viewIndexMap.put(R.id.coinsMain, 4);
        // Slot 5 is cast to ImageView for offlineImage, so a view of any other type at
        // R.id.linelayoutOffline would throw ClassCastException.
        viewIndexMap.put(R.id.linelayoutOffline, 5);
        viewIndexMap.put(R.id.recyclerViewSubList, 6);
        viewIndexMap.put(R.id.progress, 7);
    }

    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public SubListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 is the highest slot, 7, plus one, which leaves slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, viewIndexMap));
    }

    private SubListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewsMapping) {
        // Arguments follow SubListBinding's parameter order, so slots are taken out of sequence:
        // 1, 4, 5, 2, 7, 6, 3.
        super(bindingComponent, view, 0,
                (View) viewsMapping[1],
                (ImageView) viewsMapping[4],
                (ImageView) viewsMapping[5],
                (LinearLayout) viewsMapping[2],
                (SpinKitView) viewsMapping[7],
                (RecyclerView) viewsMapping[6],
                (Toolbar) viewsMapping[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) viewsMapping[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings() returns true from here until executeBindings() resets the flags.
            this.dirtyFlags = 0x1L;
        }
        // Requested only once the fields, tags and flags are in place.
        requestRebind();
    }

    // clears the dirty flags; this layout has no variables to bind
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag value means work is pending; the lock pairs this read with the writes
        // in the constructor and in executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
