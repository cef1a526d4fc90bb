// Stand-in for the ad network's SDK, which no registry here serves: there is no ad network, so
// nothing is fetched or shown. See README.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner: a plain grey box of its size's height, so the space that the screen reserves for the
 * ad shows.
 */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd() {
    }

    /** Releases the ad; the stand-in loads none, so there is nothing to release. */
    public void destroy() {
    }
}
