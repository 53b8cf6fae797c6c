/*
 * Serializable value holder, so instances can be put into a Bundle or Intent extra; only Id and
 * Image have accessors, and the other fields are read directly.
 */
package developer.motape.bean;

import java.io.Serializable;

public class Language implements Serializable {
    public int Id;
    public String Image;
    public String name;
    public String description;
    public String language_name;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public Language() {
    }

    public Language(int id, String image, String name, String description, String language_name) {
        Id = id;
        Image = image;
        this.name = name;
        this.description = description;
        this.language_name = language_name;
    }

    /**
     * Leaves name, description and language_name null, while the no-argument constructor leaves
     * every field at its default.
     */
    public Language(int id, String image) {
        Id = id;
        Image = image;
    }
}
