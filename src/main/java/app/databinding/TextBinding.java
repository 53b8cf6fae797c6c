package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TextBinding extends TextViewBaseBinding {
    public long mDirtyFlags = -1;

    public TextBinding(d.l.d_2 bindingComponent, View root) {
        // No id table is passed, and the count 1 covers only slot 0, read as the text view itself.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.f(bindingComponent, root, 1, null)[0]);
        // The text view is the root here, so its own tag is cleared.
        this.textView.setTag(null);
        root.setTag(d.l.g.a.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        h();
    }

    // Nothing to bind; just clears the dirty flags.
    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
