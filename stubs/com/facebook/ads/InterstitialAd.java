// Stand-in for the ad network's SDK, which no registry here serves: there is no ad network, so
// nothing is fetched or shown. See README.
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad. Loading succeeds at once; showing displays nothing and is dismissed at once,
 * after which the ad has to be loaded again.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    /** Drops the listener, and with it the screen that it belongs to. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
