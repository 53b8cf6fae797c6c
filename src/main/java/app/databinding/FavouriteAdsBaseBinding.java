/*
 * Abstract holder for a screen with an ads area, a video container, a list, a toolbar and an
 * empty-state text. It only stores the views passed in and does no binding itself; subclasses map
 * the layout and pass each view in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavouriteAdsBaseBinding extends ViewDataBinding {
    public final View adsLayout;
    public final LinearLayout linearVideoLayout;
    public final RecyclerView favouriteRecycler;
    public final Toolbar toolbar;
    public final TextView emptyText;

    /**
     * _localFieldCount goes straight to ViewDataBinding; FavouriteVideoBinding passes 0.
     */
    public FavouriteAdsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View adsLayout,
            LinearLayout linearVideoLayout, RecyclerView favouriteRecycler, Toolbar toolbar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.linearVideoLayout = linearVideoLayout;
        this.favouriteRecycler = favouriteRecycler;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
