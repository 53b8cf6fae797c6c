// Stand-in for Google Mobile Ads' AdRequest: not served on Maven Central. No ad server is asked,
// so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        // Test devices matter only to a real ad server, so none are kept.
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
