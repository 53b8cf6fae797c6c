/*
 * Builds a season-list binding on top of MultiListBaseBinding. A static table assigns twelve view
 * ids to slots 1 to 12, mapBindings fills a 13-slot array from the inflated tree, and the private
 * constructor casts the slots into the superclass and keeps slot 0 as the root RelativeLayout. The
 * dirty flags hold 0x1 after construction and 0 after executeBindings, and every change after
 * construction happens under the instance lock.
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

public class SeasonBindingImpl extends MultiListBaseBinding {

    // view id -> slot in the mapped views array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // The constructor casts slot 1, R.id.adsLayout, only to View, so a view of any type at
        // that id passes the cast.
        viewIndexMap.put(R.id.adsLayout, 1);
        viewIndexMap.put(R.id.linelayout, 2);
        viewIndexMap.put(R.id.toolbarSeason, 3);
        viewIndexMap.put(R.id.coinsMain, 4);
        viewIndexMap.put(R.id.allLYT, 5);
        viewIndexMap.put(R.id.lytWinter, 6);
        viewIndexMap.put(R.id.recyclerViewWinter, 7);
        viewIndexMap.put(R.id.lytSummer, 8);
        viewIndexMap.put(R.id.recyclerViewSummer, 9);
        viewIndexMap.put(R.id.lytMonsson, 10);
        viewIndexMap.put(R.id.recyclerViewMonsoon, 11);
        viewIndexMap.put(R.id.progress, 12);
    }

    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public SeasonBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 covers slot 0 for the root plus slots 1 to 12 from the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, viewIndexMap));
    }

    private SeasonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewsMapping) {
        // The three RecyclerView arguments come from slots 11, 9 and 7, which are
        // recyclerViewMonsoon, recyclerViewSummer and recyclerViewWinter in that order. Their
        // positions must match the superclass parameters, or each list lands in the wrong field.
        super(bindingComponent, view, 0,
                (View) viewsMapping[1],
                (LinearLayout) viewsMapping[5],
                (ImageView) viewsMapping[4],
                (LinearLayout) viewsMapping[2],
                (LinearLayout) viewsMapping[10],
                (LinearLayout) viewsMapping[8],
                (LinearLayout) viewsMapping[6],
                (SpinKitView) viewsMapping[12],
                (RecyclerView) viewsMapping[11],
                (RecyclerView) viewsMapping[9],
                (RecyclerView) viewsMapping[7],
                (Toolbar) viewsMapping[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) viewsMapping[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // After construction the flags hold 0x1, so hasPendingBindings() reports true until executeBindings() clears them.
            this.dirtyFlags = 0x1L;
        }
        // Requested only after the tags and flags are set, so the pending pass sees a complete
        // binding.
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
        // The read uses the same lock as the writes in the constructor and in executeBindings, so
        // it sees their latest value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
