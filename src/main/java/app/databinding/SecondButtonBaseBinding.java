/*
 * Abstract holder for a layout with one Button and two TextViews. It keeps the views its subclass
 * passes in and does no binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SecondButtonBaseBinding extends ViewDataBinding {
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The Button comes before the two texts here, so WelritecButtonBinding passes its slot 3
     * first.
     */
    public SecondButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
            TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
