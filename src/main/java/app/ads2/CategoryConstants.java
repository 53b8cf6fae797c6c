/*
 * Holds two parallel static tables of eight category ids and eight display names, where the entry
 * at a given index in one belongs with the same index in the other.
 */
package app.ads2;

public class CategoryConstants {
    public static int[] categoryIds = {
            19,
            21,
            22,
            23,
            24,
            25,
            28,
            29,
    };

    public static String[] categoryNames = {
            "Face care",
            "Hair care",
            "Eye care",
            "Lips care",
            "Teeth care",
            "Nail care",
            "Hand care",
            "Leg care",
    };
}
