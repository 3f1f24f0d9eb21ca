// Stand-in for Facebook Audience Network's Ad: the ad that a callback reports on.
package com.facebook.ads;

/**
 * Declares no methods here, unlike the SDK's Ad, which has destroy().
 */
public interface Ad {
}
