/*
 * Serializable pair of a title and an HTML description, held in ContentItem's detail field.
 */
package app.model;

import java.io.Serializable;

public class ItemDetail implements Serializable {
    public String title;
    public String description;
}
