// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime): not served. Sets an
// activity's content view and returns the binding the mapper makes for the layout's root view(s).
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        if (childCount == 1) {
            return (T) sMapper.getDataBinder(null, contentView.getChildAt(0), layoutId);
        }
        View[] roots = new View[childCount];
        for (int i = 0; i < childCount; i++) {
            roots[i] = contentView.getChildAt(i);
        }
        return (T) sMapper.getDataBinder(null, roots, layoutId);
    }
}
