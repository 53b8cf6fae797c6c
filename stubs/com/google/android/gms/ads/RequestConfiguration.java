// Stand-in for Google Mobile Ads' RequestConfiguration: not served on Maven Central. No ad server
// is asked, so the configuration carries nothing.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {

        // Test devices matter only to a real ad server, so none are kept.
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
