/*
 * Data binding mapper that turns a layout resource id and its inflated root view into the matching
 * generated binding object. The id is first translated to a case number through the static
 * layoutIds table. The root view's tag must then equal the exact "layout/<name>_0" string for that
 * case before the binding is built. Only the single-view getDataBinder creates bindings; the array
 * version checks its input and returns null. collectDependencies adds the library's base adapters
 * mapper alongside this one.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dailybeautycare.skincare.beautycare.R;

import app.databinding.FavImageDetailBinding;
import app.databinding.MhFavImageDetailBinding;
import app.databinding.FavouriteVideoBinding;
import app.databinding.FavouriteWelritecBinding;
import app.databinding.HairStyleBinding;
import app.databinding.ViewPagerImageDetailBinding;
import app.databinding.WelritecButtonBinding;
import app.databinding.WelritecListBinding;
import app.databinding.ViewPagerImageBinding;
import app.databinding.TextBinding;
import app.databinding.SeasonBindingImpl;
import app.databinding.SubListBindingImpl;
import app.databinding.HomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Maps each layout resource id to a case number from 1 to 13 used by the switch in getDataBinder. For an
     * unknown id SparseIntArray.get returns 0, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Case numbers here must match the switch in getDataBinder one to one. A new layout needs
        // a put with the next free number and a case with the same number.
        layoutIds.put(R.layout.activity_fav_hs_detail, 1);
        layoutIds.put(R.layout.activity_fav_mh_detail, 2);
        layoutIds.put(R.layout.activity_favourite_images, 3);
        layoutIds.put(R.layout.activity_favourite_welritec, 4);
        layoutIds.put(R.layout.activity_hair_style, 5);
        layoutIds.put(R.layout.activity_image_detail, 6);
        layoutIds.put(R.layout.activity_kotline, 7);
        layoutIds.put(R.layout.activity_welritec, 8);
        layoutIds.put(R.layout.activity_welritec_detail, 9);
        layoutIds.put(R.layout.activity_new_main_category, 10);
        layoutIds.put(R.layout.activity_new_season_care, 11);
        layoutIds.put(R.layout.activity_new_sub_category, 12);
        layoutIds.put(R.layout.new_app_bar_home, 13);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // One-element list holding the androidx base adapters mapper; the capacity of 1 matches
        // that single entry.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: the id put for activity_hair_style yields 5, so case 5 runs. An id never put in
        // the table yields 0 and skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with a null tag fails with a RuntimeException instead of returning
            // null, so a view not inflated from a binding layout is caught early.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each value stored in layoutIds, 1 to 13, has a case, and each case either returns or
            // throws. For a known id the final null is therefore never reached.
            switch (localizedLayoutId) {
                case 1: {
                    // Only this exact string is accepted. Any other tag, such as one naming a
                    // different layout, throws IllegalArgumentException that includes the received
                    // tag.
                    if ("layout/activity_fav_hs_detail_0".equals(tag)) {
                        // Binding class names do not follow the layout names, as in
                        // activity_fav_hs_detail building FavImageDetailBinding. The pairing in
                        // each case is therefore the one place that ties a layout to its class.
                        return new FavImageDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fav_hs_detail is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_fav_mh_detail_0".equals(tag)) {
                        return new MhFavImageDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fav_mh_detail is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_favourite_images_0".equals(tag)) {
                        return new FavouriteVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favourite_images is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_favourite_welritec_0".equals(tag)) {
                        return new FavouriteWelritecBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favourite_welritec is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_hair_style_0".equals(tag)) {
                        return new HairStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hair_style is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_image_detail_0".equals(tag)) {
                        return new ViewPagerImageDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_kotline_0".equals(tag)) {
                        return new WelritecButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kotline is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_welritec_0".equals(tag)) {
                        return new WelritecListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welritec is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_welritec_detail_0".equals(tag)) {
                        return new ViewPagerImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welritec_detail is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_new_main_category_0".equals(tag)) {
                        return new TextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_main_category is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_new_season_care_0".equals(tag)) {
                        return new SeasonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_season_care is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_new_sub_category_0".equals(tag)) {
                        return new SubListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_sub_category is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/new_app_bar_home_0".equals(tag)) {
                        return new HomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for new_app_bar_home is invalid. Received: " + tag);
                }
            }
        }
        // Unknown layout ids return null, leaving the layout to the other mappers the data binding
        // library consults.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known id with a tagged first view still
            // returns null, so this mapper never builds a binding from several root views.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
