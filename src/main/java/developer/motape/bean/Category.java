/*
 * A plain data holder with public fields. The accessors cover only id and image, plus setters for
 * the id and name fields, so other fields are read directly.
 */
package developer.motape.bean;

import java.io.Serializable;

/**
 * One sub-category entry from the server or the offline table; language holds the chosen
 * language's name and description.
 */
public class Category implements Serializable {
    public String id;
    public String applicationid;
    public String categoryid;
    public String subcategory_name;
    public String image;
    /**
     * This is a primitive int, so an unset value reads as 0, not null like the String ids.
     */
    public int languageid;
    /**
     * The tests read the entry's title in that language from language.name.
     */
    public Language language;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setSubcategory_name(String subcategory_name) {
        this.subcategory_name = subcategory_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
