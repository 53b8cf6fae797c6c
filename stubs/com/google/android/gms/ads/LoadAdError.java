// Stand-in for Google Mobile Ads' LoadAdError: not served on Maven Central. The stand-in loads
// never fail, so only a caller or a test makes one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
