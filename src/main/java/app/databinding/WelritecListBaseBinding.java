/*
 * Stores the views of a category list screen that a subclass maps from its layout, and forwards
 * the remaining arguments to ViewDataBinding. The constructor's parameters follow layout id names
 * rather than field names, and several are renamed on the way. favouriteHairTb becomes topImage,
 * top becomes topScroll and linelayoutVideo becomes videoLayout. Card parameters such as
 * handWelritec go into matching fields such as handCard.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Base for the welritec list screen: six category cards, each with a label, plus a top scroll row, a
 * list and a progress view.
 */
public abstract class WelritecListBaseBinding extends ViewDataBinding {
    public final View adsLayout;
    public final CardView circleCard;
    public final CardView fingerCard;
    public final CardView handCard;
    public final CardView legCard;
    public final CardView simpleCard;
    public final CardView weddingCard;
    public final TextView handText;
    public final TextView legText;
    public final TextView circleText;
    public final TextView fingerText;
    public final TextView simpleText;
    public final TextView weddingText;
    public final LinearLayout videoLayout;
    public final RecyclerView welritecRecycler;
    public final HorizontalScrollView topScroll;
    public final ImageView topImage;
    public final SpinKitView progress;
    public final Toolbar toolbar;

    /**
     * Parameter order is not field order, and most cards and texts share a type. The compiler
     * therefore cannot catch two CardViews or two TextViews passed in swapped positions; callers
     * must follow this signature exactly, as WelritecListBinding does.
     */
    public WelritecListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View adsLayout,
            CardView circleCard, ImageView favouriteHairTb, CardView finger, CardView handWelritec, CardView legWelritec,
            LinearLayout linelayoutVideo, HorizontalScrollView top, SpinKitView progress,
            RecyclerView recyclerViewWelritec, CardView simpleWelritec, Toolbar toolbarLyt,
            TextView circleText, TextView fingerText, TextView handText, TextView legText, TextView simpleText,
            TextView weddingText, CardView weddingWelritec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.circleCard = circleCard;
        // The ImageView parameter favouriteHairTb is stored as topImage.
        this.topImage = favouriteHairTb;
        this.fingerCard = finger;
        this.handCard = handWelritec;
        this.legCard = legWelritec;
        this.videoLayout = linelayoutVideo;
        // The HorizontalScrollView parameter top is stored as topScroll.
        this.topScroll = top;
        this.progress = progress;
        this.welritecRecycler = recyclerViewWelritec;
        this.simpleCard = simpleWelritec;
        this.toolbar = toolbarLyt;
        this.handText = handText;
        this.legText = legText;
        this.circleText = circleText;
        this.fingerText = fingerText;
        this.simpleText = simpleText;
        this.weddingText = weddingText;
        this.weddingCard = weddingWelritec;
    }
}
