/*
 * Binds the three @BindView fields of NewHomeActivity from a root view and clears them again in
 * unbind. Utils.findRequiredViewAsType throws when an id is missing or the view has another type,
 * so a layout without one of these views fails at bind time.
 */
package developer.motape;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import dailybeautycare.skincare.beautycare.R;

import butterknife.internal.Utils;

/**
 * View binding for {@link NewHomeActivity}. Binds:
 *
 * <ul>
 *   <li>{@code toolbarLyt}      → {@link androidx.appcompat.widget.Toolbar}</li>
 *   <li>{@code drawer_layout}   → {@link androidx.drawerlayout.widget.DrawerLayout}</li>
 *   <li>{@code list_slidermenu} → {@link android.widget.ListView}</li>
 * </ul>
 */
public class NewHomeActivity_ViewBinding implements Unbinder {

    public NewHomeActivity target;

    /**
     * Writes straight into the activity's fields, so those fields must stay visible to this class.
     */
    public NewHomeActivity_ViewBinding(final NewHomeActivity target, final View source) {
        this.target = target;
        target.toolbarLyt      = Utils.findRequiredViewAsType(source, R.id.toolbarLyt,      "field 'toolbarLyt'",      Toolbar.class);
        target.drawerLayout    = Utils.findRequiredViewAsType(source, R.id.drawer_layout,   "field 'drawerLayout'",    DrawerLayout.class);
        target.listSliderMenu  = Utils.findRequiredViewAsType(source, R.id.list_slidermenu, "field 'listSliderMenu'",  ListView.class);
    }

    @Override
    public void unbind() {
        NewHomeActivity target = this.target;
        // unbind works only once: it clears target first, so a second call throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLyt = null;
        target.drawerLayout = null;
        target.listSliderMenu = null;
    }
}
