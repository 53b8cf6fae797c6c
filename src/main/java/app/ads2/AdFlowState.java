package app.ads2;

/**
 * Tap counters for ad pacing, shared by every screen for the whole process.
 */
public class AdFlowState {
    public static int clickCount = 0;
    public static int categoryCount = 0;
    public static int hairClickCount = 0;
    public static int favClickCount = 0;
    public static int welritecClickCount = 0;
    public static int favouriteClickCount = 0;
}
