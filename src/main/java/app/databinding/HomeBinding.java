/*
 * Holds final references to the views of one screen layout, so callers reach each view as a typed
 * field instead of looking it up. The class is abstract: a subclass finds the views, casts them
 * and passes them all to the constructor. The constructor forwards the binding component, root
 * view and field count to ViewDataBinding and then stores each view once. No code here reads or
 * changes the fields after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import developer.motape.utils.TemplateView;

/**
 * ViewDataBinding is the base that the binding runtime drives; this class adds only the view
 * fields and leaves rebinding to a subclass.
 */
public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Eight CardView fields follow. Like every field below, they are public and final, so callers
     * read them directly but can never repoint them once the constructor has run.
     */
    public final CardView eyeCareCard;
    public final CardView faceCareCard;
    public final CardView hairCareCard;
    public final CardView handCareCard;
    public final CardView legCareCard;
    public final CardView lipsCareCard;
    public final CardView nailCareCard;
    public final CardView teethCareCard;
    /**
     * The three ImageView fields are coinsImage, inAppIcon and infoIcon. With the eight cards,
     * seven text views, six linear layouts, six relative layouts and five single widgets, the
     * class holds thirty-five view references.
     */
    public final ImageView coinsImage;
    public final RelativeLayout dailyTipsLayout;
    public final RelativeLayout calsaLiaLayout;
    public final ImageView inAppIcon;
    public final ImageView infoIcon;
    public final TabLayout indicatorTabs;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final RelativeLayout makeupLayout;
    public final LinearLayout mhendiLayout;
    /**
     * ViewPager and TabLayout are stored as separate fields and nothing here connects them, so any
     * pairing between them is up to the caller.
     */
    public final ViewPager viewPager;
    public final RelativeLayout moreAppsLayout;
    public final RelativeLayout nativeAdsLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout ralvoLioLayout;
    /**
     * Typed with its own class from developer.motape.utils, so its specific methods can be called
     * without a cast.
     */
    public final TemplateView templateView;
    public final Toolbar toolbar;
    public final LinearLayout topLayout;
    public final LinearLayout topSelfLoveLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView faceText;
    public final TextView selfLoveText;
    public final TextView selfLoveText2;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Parameters are positional, and many share a type: eight CardView and seven TextView.
     * Swapping two arguments of the same type still compiles but stores the wrong view in a field.
     */
    public HomeBinding(final Object bindingComponent, final View view, final int localFieldCount,
                       final CardView eyeCareCard,
                       final CardView faceCareCard,
                       final CardView hairCareCard,
                       final CardView handCareCard,
                       final CardView legCareCard,
                       final CardView lipsCareCard,
                       final CardView nailCareCard,
                       final CardView teethCareCard,
                       final ImageView coinsImage,
                       final RelativeLayout dailyTipsLayout,
                       final RelativeLayout calsaLiaLayout,
                       final ImageView inAppIcon,
                       final ImageView infoIcon,
                       final TabLayout indicatorTabs,
                       final LinearLayout firstLayout,
                       final LinearLayout secondLayout,
                       final LinearLayout thirdLayout,
                       final RelativeLayout makeupLayout,
                       final LinearLayout mhendiLayout,
                       final ViewPager viewPager,
                       final RelativeLayout moreAppsLayout,
                       final RelativeLayout nativeAdsLayout,
                       final NestedScrollView scrollView,
                       final RelativeLayout ralvoLioLayout,
                       final TemplateView templateView,
                       final Toolbar toolbar,
                       final LinearLayout topLayout,
                       final LinearLayout topSelfLoveLayout,
                       final TextView textOne,
                       final TextView textTwo,
                       final TextView faceText,
                       final TextView selfLoveText,
                       final TextView selfLoveText2,
                       final TextView secondText,
                       final TextView thirdText) {
        // The super call must come first. It hands the root view and the count of observable
        // fields that the base class tracks to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        // Every final field must be definitely assigned exactly once in this constructor, or the
        // class fails to compile.
        this.eyeCareCard = eyeCareCard;
        this.faceCareCard = faceCareCard;
        this.hairCareCard = hairCareCard;
        this.handCareCard = handCareCard;
        this.legCareCard = legCareCard;
        this.lipsCareCard = lipsCareCard;
        this.nailCareCard = nailCareCard;
        this.teethCareCard = teethCareCard;
        this.coinsImage = coinsImage;
        this.dailyTipsLayout = dailyTipsLayout;
        this.calsaLiaLayout = calsaLiaLayout;
        this.inAppIcon = inAppIcon;
        this.infoIcon = infoIcon;
        this.indicatorTabs = indicatorTabs;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.makeupLayout = makeupLayout;
        this.mhendiLayout = mhendiLayout;
        this.viewPager = viewPager;
        this.moreAppsLayout = moreAppsLayout;
        this.nativeAdsLayout = nativeAdsLayout;
        this.scrollView = scrollView;
        this.ralvoLioLayout = ralvoLioLayout;
        this.templateView = templateView;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.topSelfLoveLayout = topSelfLoveLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.faceText = faceText;
        this.selfLoveText = selfLoveText;
        this.selfLoveText2 = selfLoveText2;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
