package app.network;

import b.f.e.r;

import p.j0.d_2;
import p.j0.k_2;
import p.j0.p_2;

/**
 * Both category calls send applicationid. Subcategories also need the category id, passed as a
 * string.
 */
public interface ApiService {

    @d_2("getcategory")
    p.d_2<r> getCategories(@p_2("applicationid") int applicationId);

    @d_2("getsubcategory")
    p.d_2<r> getSubcategories(@p_2("applicationid") int applicationId,
                       @p_2("categoryid") String categoryId);

    @k_2("wallpaperapp.php?")
    p.d_2<r> getWallpapers(@p_2("foldername") String folderName);
}
