/*
 * Abstract holder for a list screen with an ads area, an image, a video container, a SpinKitView
 * progress indicator, a list and a toolbar. It stores the views given in its constructor and does
 * no binding of its own; HairStyleBinding supplies them from a mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class HairStyleBaseBinding extends ViewDataBinding {
    public final View adsLayout;
    public final ImageView imageView;
    public final LinearLayout linearVideoLayout;
    public final SpinKitView progress;
    public final RecyclerView hairStyleRecycler;
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order: imageView comes second and progress fourth, so
     * callers must follow this signature.
     */
    public HairStyleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View adsLayout,
            ImageView imageView, LinearLayout linearVideoLayout, SpinKitView progress,
            RecyclerView hairStyleRecycler, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.imageView = imageView;
        this.linearVideoLayout = linearVideoLayout;
        this.progress = progress;
        this.hairStyleRecycler = hairStyleRecycler;
        this.toolbar = toolbar;
    }
}
