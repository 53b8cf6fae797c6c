// Stand-in for Facebook Audience Network's Ad: not served on Maven Central. The type the ads'
// listeners are told about.
package com.facebook.ads;

public interface Ad {
}
