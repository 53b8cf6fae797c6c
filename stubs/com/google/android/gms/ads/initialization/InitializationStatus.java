// Stand-in for Google Mobile Ads' InitializationStatus: not served on Maven Central. There are no
// adapters, so it has nothing to report.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
