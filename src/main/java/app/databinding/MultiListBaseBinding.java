/*
 * Abstract holder for a screen with an ads area, five linear layouts, three lists, an image, a
 * progress indicator and a toolbar. It only stores the views given to its constructor; a subclass
 * must map the layout and pass each view in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class MultiListBaseBinding extends ViewDataBinding {
    public final View adsLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final RecyclerView recyclerTop;
    public final RecyclerView recyclerMiddle;
    public final RecyclerView recyclerBottom;
    public final ImageView imageView;
    public final SpinKitView progress;
    public final Toolbar toolbar;

    /**
     * Argument order differs from field order: imageView comes third, between firstLayout and
     * secondLayout, and progress comes before the three lists. The compiler rejects an ImageView
     * where a LinearLayout is expected. It does not catch two RecyclerViews or two LinearLayouts
     * passed in swapped positions.
     */
    public MultiListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View adsLayout,
            LinearLayout firstLayout, ImageView imageView, LinearLayout secondLayout,
            LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, SpinKitView progress,
            RecyclerView recyclerTop, RecyclerView recyclerMiddle, RecyclerView recyclerBottom,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.firstLayout = firstLayout;
        this.imageView = imageView;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.progress = progress;
        this.recyclerTop = recyclerTop;
        this.recyclerMiddle = recyclerMiddle;
        this.recyclerBottom = recyclerBottom;
        this.toolbar = toolbar;
    }
}
