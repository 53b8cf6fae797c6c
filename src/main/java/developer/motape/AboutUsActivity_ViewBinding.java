/*
 * Wires AboutUsActivity's views once its layout is inflated. It looks up four required views by
 * id, stores them in the activity's fields and gives the toolbar a debounced click listener that
 * forwards to performClick. unbind reverses this and may run only once: it clears target first, so
 * a second call throws.
 */
package developer.motape;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

public class AboutUsActivity_ViewBinding implements Unbinder {

    public AboutUsActivity_ViewBinding(final AboutUsActivity activity, View source) {
        View view;
        target = activity;
        // The toolbar is also kept in sourceView so that unbind can remove its click listener.
        view = Utils.findRequiredView(source, R.id.toolbarAbout, "field 'toolbarAbout' and method 'performClick'");
        activity.toolbarAbout = Utils.castView(view, R.id.toolbarAbout, "field 'toolbarAbout'", Toolbar.class);
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View clickedView) {
                activity.performClick(clickedView);
             }
           });
        activity.txtAboutdeatil = Utils.findRequiredViewAsType(source, R.id.txtAboutdeatil, "field 'txtAboutdeatil'", TextView.class);
        activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        activity.cardUp = Utils.findRequiredViewAsType(source, R.id.cardUp, "field 'cardUp'", CardView.class);
    }

    /**
     * Nulls every field the constructor set and detaches the toolbar listener, so the activity no
     * longer holds these views.
     */
    public void unbind() {
        AboutUsActivity activity;
        activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.toolbarAbout = null;
            activity.txtAboutdeatil = null;
            activity.scrollView = null;
            activity.cardUp = null;
            sourceView.setOnClickListener(null);
            sourceView = null;
        }
    }

    public AboutUsActivity target;

    public View sourceView;
}
