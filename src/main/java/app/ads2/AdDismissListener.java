package app.ads2;

/**
 * Declares no methods. FullScreenAdCallback casts instances to NewHomeActivity.AdDismissHandler
 * before use.
 */
public interface AdDismissListener {
}
