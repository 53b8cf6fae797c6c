/*
 * Abstract holder for a toolbar and a ViewPager, filled by subclasses such as
 * FavImageDetailBinding. Everything else goes to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ToolbarPagerBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
