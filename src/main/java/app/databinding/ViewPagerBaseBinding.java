/*
 * Abstract holder for a toolbar and a ViewPager that ViewPagerImageBinding passes in, with the
 * remaining arguments forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
