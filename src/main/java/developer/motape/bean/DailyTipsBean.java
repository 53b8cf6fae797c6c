/*
 * Only getters are defined, so values are filled by writing the public fields directly.
 */
package developer.motape.bean;

import java.io.Serializable;

/**
 * One tip from DailyTips.json, in the chosen language.
 */
public class DailyTipsBean implements Serializable {
    /**
     * id has no getter and is read as the field.
     */
    public String id;
    public String image;
    public String name;
    public String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
