/*
 * Holds the string resource id AppInitializer matches against metadata values.
 */
package app.startup;

public final class StartupResources {
    public static final int androidx_startup;

    static {
       androidx_startup = 2131820578;
    }
}
