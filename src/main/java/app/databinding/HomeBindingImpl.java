/*
 * Builds the home screen's binding by walking an inflated view tree once and handing each view it
 * finds to HomeBinding. A static table maps 35 view ids to slots 1 to 35. The public constructor
 * asks ViewDataBinding.mapBindings for a 36-slot array, and the private constructor casts each
 * slot to its field type, keeps slot 0 as the root RelativeLayout, tags the view with this binding
 * and requests a rebind. A lock-guarded long of dirty flags is the only mutable state:
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dailybeautycare.skincare.beautycare.R;
import developer.motape.utils.TemplateView;

public class HomeBindingImpl extends HomeBinding {

    // view id -> slot in the mapped views array
    public static final SparseIntArray viewIndexMap;

    static {
        // Runs once when the class loads and before any constructor, so the table is complete by
        // the time mapBindings reads it. One shared instance serves every binding of this class.
        viewIndexMap = new SparseIntArray();
        // Slots start at 1 because slot 0 of the mapped array holds the root view.
        // SparseIntArray.put replaces an existing key, so listing an id twice would keep only its
        // later slot.
        viewIndexMap.put(R.id.toolbarLyt, 1);
        viewIndexMap.put(R.id.icInfo, 2);
        viewIndexMap.put(R.id.icInApp, 3);
        viewIndexMap.put(R.id.coinsMain, 4);
        viewIndexMap.put(R.id.scrollView, 5);
        viewIndexMap.put(R.id.lytFirst, 6);
        viewIndexMap.put(R.id.cardviewFaceCare, 7);
        viewIndexMap.put(R.id.txtFace, 8);
        viewIndexMap.put(R.id.cardviewHairCare, 9);
        viewIndexMap.put(R.id.cardviewEyeCare, 10);
        viewIndexMap.put(R.id.lytSecond, 11);
        viewIndexMap.put(R.id.cardviewLipsCare, 12);
        viewIndexMap.put(R.id.cardviewTeethCare, 13);
        viewIndexMap.put(R.id.cardviewNailCare, 14);
        viewIndexMap.put(R.id.lytthird, 15);
        viewIndexMap.put(R.id.cardviewHandCare, 16);
        viewIndexMap.put(R.id.cardviewLegCare, 17);
        viewIndexMap.put(R.id.relativeNativeAds, 18);
        viewIndexMap.put(R.id.templateViewBig, 19);
        viewIndexMap.put(R.id.txt, 20);
        viewIndexMap.put(R.id.txt2, 21);
        viewIndexMap.put(R.id.topLyt, 22);
        viewIndexMap.put(R.id.makeupLyt, 23);
        viewIndexMap.put(R.id.calsaLiaLyt, 24);
        viewIndexMap.put(R.id.dailyTipsLyt, 25);
        viewIndexMap.put(R.id.ralvoLioLyt, 26);
        viewIndexMap.put(R.id.relativeMoreAppsMain, 27);
        viewIndexMap.put(R.id.txtsecond, 28);
        viewIndexMap.put(R.id.pager, 29);
        viewIndexMap.put(R.id.indicatorMain, 30);
        viewIndexMap.put(R.id.txtthird, 31);
        viewIndexMap.put(R.id.txtSelfLove, 32);
        viewIndexMap.put(R.id.txtSelflove2, 33);
        viewIndexMap.put(R.id.topselfLoveLyt, 34);
        viewIndexMap.put(R.id.mhendiLyt, 35);
    }

    /**
     * Bit field of pending work, where 0 means nothing to bind. Outside the constructor it is read
     * and written only inside synchronized(this) blocks.
     */
    public long dirtyFlags;
    /**
     * The layout's root, taken from slot 0, which the static table never assigns to any id.
     */
    public final RelativeLayout rootLayout;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 36 is one more than the highest slot in the table (35), so slots 0 through 35 all fit in
        // the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, viewIndexMap));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewsMapping) {
        // Arguments follow HomeBinding's parameter order, not slot order. For example, the first
        // argument, eyeCareCard, comes from slot 10, which the static table gives to
        // R.id.cardviewEyeCare. A slot holding a view of another type throws ClassCastException
        // here, while a slot that was never filled stays null and casts as null.
        super(bindingComponent, view, 0,
                (CardView) viewsMapping[10],
                (CardView) viewsMapping[7],
                (CardView) viewsMapping[9],
                (CardView) viewsMapping[16],
                (CardView) viewsMapping[17],
                (CardView) viewsMapping[12],
                (CardView) viewsMapping[14],
                (CardView) viewsMapping[13],
                (ImageView) viewsMapping[4],
                (RelativeLayout) viewsMapping[25],
                (RelativeLayout) viewsMapping[24],
                (ImageView) viewsMapping[3],
                (ImageView) viewsMapping[2],
                (TabLayout) viewsMapping[30],
                (LinearLayout) viewsMapping[6],
                (LinearLayout) viewsMapping[11],
                (LinearLayout) viewsMapping[15],
                (RelativeLayout) viewsMapping[23],
                (LinearLayout) viewsMapping[35],
                (ViewPager) viewsMapping[29],
                (RelativeLayout) viewsMapping[27],
                (RelativeLayout) viewsMapping[18],
                (NestedScrollView) viewsMapping[5],
                (RelativeLayout) viewsMapping[26],
                (TemplateView) viewsMapping[19],
                (Toolbar) viewsMapping[1],
                (LinearLayout) viewsMapping[22],
                (LinearLayout) viewsMapping[34],
                (TextView) viewsMapping[20],
                (TextView) viewsMapping[21],
                (TextView) viewsMapping[8],
                (TextView) viewsMapping[32],
                (TextView) viewsMapping[33],
                (TextView) viewsMapping[28],
                (TextView) viewsMapping[31]
        );
        // All bits are set here before the tags are written; the synchronized block below replaces
        // this value with 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) viewsMapping[0];
        // Resets the root's plain view tag to null. The keyed tag set on the next line is stored
        // separately and is not affected.
        this.rootLayout.setTag(null);
        // Storing this binding under the R.id.dataBinding key lets it be fetched back from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // From here hasPendingBindings() reports true until executeBindings() resets the flags to 0.
            this.dirtyFlags = 0x1L;
        }
        // Called last, once every field, tag and flag is set, so the rebind it requests finds a
        // fully built binding.
        requestRebind();
    }

    // clears the dirty flags; this layout has no variables to bind
    @Override
    public void executeBindings() {
        // Taking the instance lock keeps this reset from interleaving with the constructor's write
        // or with a concurrent hasPendingBindings check.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, so both 0x1 and -1 return true; only an exact 0
        // returns false.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
