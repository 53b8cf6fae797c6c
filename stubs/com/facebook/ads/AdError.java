// Stand-in for Facebook Audience Network's AdError: not served on Maven Central. The stand-in ads
// never fail, so only a caller or a test makes one.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    // Only the message is read by the app, so the code is not kept.
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
