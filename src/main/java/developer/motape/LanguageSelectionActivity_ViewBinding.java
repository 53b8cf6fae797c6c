/*
 * Assigns the activity's toolbar and language list fields from a root view, failing early if
 * either view is missing, and unbind sets both fields back to null.
 */
package developer.motape;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LanguageSelectionActivity_ViewBinding implements Unbinder {
  private LanguageSelectionActivity target;

  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
    // Defaults the root to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewLanguage = Utils.findRequiredViewAsType(source, R.id.recyclerViewLanguage, "field 'recyclerViewLanguage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageSelectionActivity target = this.target;
    // Unbinding is allowed once; nulling target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewLanguage = null;
  }
}
