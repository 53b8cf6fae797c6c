/*
 * Plain value holder: the single constructor fills all five public fields, which callers then read
 * and write directly with no accessors or checks.
 */
package developer.motape.bean;

public class Item {
    public int Id;
    public int CategoryId;
    public String Caption;
    public String Description;
    public String Keyword;

    public Item(int id, int categoryId, String caption, String description, String keyword) {
        Id = id;
        CategoryId = categoryId;
        Caption = caption;
        Description = description;
        Keyword = keyword;
    }
}
