// Stand-in for the ad network's SDK, which no registry here serves: there is no ad network, so
// nothing is fetched or shown. See README.
package com.facebook.ads;

/**
 * An ad, as handed to the listener callbacks.
 */
public interface Ad {
}
