/*
 * Serializable category record; image defaults to an empty string rather than null.
 */
package app.model;

import java.io.Serializable;

public class CategoryItem implements Serializable {
    public String name;
    public String description;
    public String image = "";
}
