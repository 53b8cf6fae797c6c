package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Base for a screen with five layout sections, three lists, an image, a progress view and a
 * toolbar.
 */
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
     * Parameter names do not match the fields they fill. buttLayout becomes firstLayout,
     * firstLayout becomes secondLayout, fiveLayout becomes thirdLayout, lipLayout becomes
     * fifthLayout.
     */
    public MultiListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View adsLayout,
            LinearLayout buttLayout, ImageView favouriteMultiTb, LinearLayout firstLayout,
            LinearLayout fiveLayout, LinearLayout fourLayout, LinearLayout lipLayout, SpinKitView progress,
            RecyclerView recyclerTopMulti, RecyclerView buttRecycler, RecyclerView fiveRecycler,
            Toolbar toolbarLyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.firstLayout = buttLayout;
        this.imageView = favouriteMultiTb;
        this.secondLayout = firstLayout;
        this.thirdLayout = fiveLayout;
        this.fourthLayout = fourLayout;
        this.fifthLayout = lipLayout;
        this.progress = progress;
        // All three lists share one type, so swapped arguments compile and fill the wrong field.
        this.recyclerTop = recyclerTopMulti;
        this.recyclerMiddle = buttRecycler;
        this.recyclerBottom = fiveRecycler;
        this.toolbar = toolbarLyt;
    }
}
