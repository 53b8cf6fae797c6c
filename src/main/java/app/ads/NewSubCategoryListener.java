package app.ads;

import developer.motape.NewSubCategoryActivity;

/**
 * Holds the sub-category activity for the p_2 callback. It declares no methods.
 */
public class NewSubCategoryListener implements b.f.b.b.a.p_2 {
    public final NewSubCategoryActivity activity;

    public NewSubCategoryListener(NewSubCategoryActivity activity) {
        this.activity = activity;
    }
}
