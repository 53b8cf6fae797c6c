// Stand-in for Google Mobile Ads' AdError: not served on Maven Central. The stand-in ads never
// fail, so only a caller or a test makes one.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    // Only the message is read by the app, so code and domain are not kept.
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
