/*
 * Abstract holder for a screen with a container layout, a list, a toolbar and an empty-state text.
 * It stores the views given to its constructor and leaves binding work to subclasses such as
 * FavouriteWelritecBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavouriteContentBaseBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView emptyText;

    /**
     * Each argument lands in the field of the same name, and none is checked for null.
     */
    public FavouriteContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
