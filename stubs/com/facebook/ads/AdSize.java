// Stand-in for the ad network's SDK, which no registry here serves: there is no ad network, so
// nothing is fetched or shown. See README.
package com.facebook.ads;

/**
 * A banner's height in dp.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
