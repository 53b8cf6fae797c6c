/*
 * Serializable holder for a single mainId string, so it can be passed in Intent extras.
 */
package app.model;

import java.io.Serializable;

public class BaseItem implements Serializable {
    public String mainId;
}
