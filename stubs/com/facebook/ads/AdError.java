// Stand-in for the ad network's SDK, which no registry here serves: there is no ad network, so
// nothing is fetched or shown. See README.
package com.facebook.ads;

/**
 * The reason an ad failed; the stand-in never fails, so none is ever made.
 */
public class AdError {
}
