package app.model;

import java.io.Serializable;

/**
 * Serializable, so it can travel in Intent extras. Its fields match the favourite_items columns
 * written by SubCategoryDetailPagerAdapter.
 */
public class ContentItem implements Serializable {
    public String mainId;
    public String categoryId;
    public String categoryName;
    public String applicationId;
    public int languageId;
    public ItemDetail detail;
    public String image;
}
