// Stand-in for Facebook Audience Network's AudienceNetworkAds: not served on Maven Central. There
// is no network to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
