/*
 * Holds shared static constants: the API base address, a fixed array of app ids and the store
 * details link prefix.
 */
package developer.motape.utils;

public class AppUtils {
    public static String APP_BASE_URL = "http://apphost.example/appmanagement123/api/";
    public static int[] AppId = new int[]{19, 21, 22, 23, 24, 25, 28, 29};
    public static String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

}
