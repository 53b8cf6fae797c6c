/*
 * Abstract holder that stores a toolbar and a ViewPager passed by a subclass such as
 * MhFavImageDetailBinding. It has no binding logic and forwards the other arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ToolbarPagerBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public ToolbarPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
