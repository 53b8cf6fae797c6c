/*
 * Binds FavouriteActivity's toolbar, favourites list and empty-list text by id. A debounced
 * toolbar click calls onBackPressed and then finish. The toolbar is kept in sourceView so that
 * unbind can detach its listener.
 */
package developer.motape;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

public class FavouriteActivity_ViewBinding implements Unbinder {

    public FavouriteActivity_ViewBinding(final FavouriteActivity activity, View source) {
        View view;
        target = activity;
        view = Utils.findRequiredView(source, R.id.toolbarFav, "field 'toolbarFav' and method 'onViewClicked'");
        activity.toolbarFav = Utils.castView(view, R.id.toolbarFav, "field 'toolbarFav'", Toolbar.class);
        sourceView = view;
        // DebouncingOnClickListener ignores further clicks until its reset has run on the main
        // thread, so a quick double tap calls doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onBackPressed();
                activity.finish();
             }
           });
        activity.rvFavlist = Utils.findRequiredViewAsType(source, R.id.rvFavlist, "field 'rvFavlist'", RecyclerView.class);
        activity.txtNoFavData = Utils.findRequiredViewAsType(source, R.id.txtNoFavData, "field 'txtNoFavData'", TextView.class);
    }

    /**
     * Clearing target first makes a second call throw. Only the three fields set in the
     * constructor are nulled; the other activity fields are untouched.
     */
    public void unbind() {
        FavouriteActivity activity;
        activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.toolbarFav = null;
            activity.rvFavlist = null;
            activity.txtNoFavData = null;
            sourceView.setOnClickListener(null);
            sourceView = null;
        }
    }

    public FavouriteActivity target;

    public View sourceView;
}
