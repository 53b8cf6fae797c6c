/*
 * Binds the category list layout, rooted in a RelativeLayout, into WelritecListBaseBinding's
 * nineteen view fields. The public constructor has mapBindings fill a twenty-slot array from the
 * id map. The private one casts every slot, clears the root's plain tag, records this binding on
 * the root and sets the dirty flag before requesting a rebind. executeBindings() only clears the
 * flag, and hasPendingBindings() reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import dailybeautycare.skincare.beautycare.R;

public class WelritecListBinding extends WelritecListBaseBinding {
    /**
     * Each card id is followed by its label's id, so slots 6 to 17 alternate card and text: hand
     * 6/7, leg 8/9, circle 10/11, finger 12/13, simple 14/15, wedding 16/17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adsLayout, 1);
        sViewsWithIds.put(R.id.linelayoutVideo, 2);
        sViewsWithIds.put(R.id.toolbarLyt, 3);
        sViewsWithIds.put(R.id.favouriteHairTb, 4);
        sViewsWithIds.put(R.id.lytTopWelritec, 5);
        sViewsWithIds.put(R.id.hand_welritec, 6);
        sViewsWithIds.put(R.id.txt_hand_welritec, 7);
        sViewsWithIds.put(R.id.leg_welritec, 8);
        sViewsWithIds.put(R.id.txt_leg_welritec, 9);
        sViewsWithIds.put(R.id.circle_welritec, 10);
        sViewsWithIds.put(R.id.txt_circle_welritec, 11);
        sViewsWithIds.put(R.id.finger_welritec, 12);
        sViewsWithIds.put(R.id.txt_finger_welritec, 13);
        sViewsWithIds.put(R.id.simple_welritec, 14);
        sViewsWithIds.put(R.id.txt_simple_welritec, 15);
        sViewsWithIds.put(R.id.wedding_welritec, 16);
        sViewsWithIds.put(R.id.txt_wedding_welritec, 17);
        sViewsWithIds.put(R.id.recyclerViewWelritec, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Nonzero means pending; -1 is overwritten with 1 in the constructor.
     */
    public long mDirtyFlags = -1;

    public WelritecListBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is slot 0 for the root plus nineteen ids numbered 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sViewsWithIds));
    }

    private WelritecListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base signature, not slot order. For example, R.id.circle_welritec
        // maps to 10, and bindings[10], the second argument, is stored as circleCard;
        // R.id.favouriteHairTb maps to 4, and bindings[4], the third argument, becomes topImage.
        // Swapping two CardView or TextView slots here would compile but bind the wrong views.
        super(bindingComponent, root, 0, (View) bindings[1], (CardView) bindings[10], (ImageView) bindings[4], (CardView) bindings[12], (CardView) bindings[6], (CardView) bindings[8], (LinearLayout) bindings[2], (HorizontalScrollView) bindings[5], (SpinKitView) bindings[19], (RecyclerView) bindings[18], (CardView) bindings[14], (Toolbar) bindings[3], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[17], (CardView) bindings[16]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root for later lookup from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is already 1, so hasPendingBindings() stays true until the requested rebind
        // runs executeBindings().
        requestRebind();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock keeps the 64-bit write atomic and visible to hasPendingBindings().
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
