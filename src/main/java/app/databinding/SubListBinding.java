/*
 * Holds final references to seven views of a list screen. A subclass passes them in, and the
 * constructor forwards the binding component, root view and field count to ViewDataBinding.
 * Nothing here changes the fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class SubListBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers must cast it before using any subclass method.
     */
    public final View adsLayout;
    public final ImageView coinsImage;
    public final ImageView offlineImage;
    public final LinearLayout videoLayout;
    public final SpinKitView progressView;
    public final RecyclerView subListView;
    public final Toolbar toolbar;

    /**
     * Parameters are positional. coinsImage and offlineImage share the ImageView type, so swapping
     * those two arguments compiles but stores the wrong view.
     */
    public SubListBinding(final Object bindingComponent, final View view, final int localFieldCount,
                          final View adsLayout,
                          final ImageView coinsImage,
                          final ImageView offlineImage,
                          final LinearLayout videoLayout,
                          final SpinKitView progressView,
                          final RecyclerView subListView,
                          final Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.adsLayout = adsLayout;
        this.coinsImage = coinsImage;
        this.offlineImage = offlineImage;
        this.videoLayout = videoLayout;
        this.progressView = progressView;
        this.subListView = subListView;
        this.toolbar = toolbar;
    }

}
