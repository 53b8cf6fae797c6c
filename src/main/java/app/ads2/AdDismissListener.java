package app.ads2;

/**
 * Told when a full-screen ad closes, so the pending screen opens.
 */
public interface AdDismissListener {
    void onDismiss();
}
