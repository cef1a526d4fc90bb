/*
 * Shows a fixed list of internet packages in a grid and opens GDetailActivity for a tapped
 * package, sometimes after an interstitial ad. A click builds the detail Intent into the shared
 * field intent. That Intent starts at once, or, for an even item id with a loaded ad, the ad is
 * shown and its dismissal callback starts the same Intent 500 ms later. All three ads are created
 * in onCreateView and destroyed in onDestroyView, and the host activity must be a Ufone.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.GInternet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Ufone;

import java.util.ArrayList;

public class GFragmentU extends Fragment {

    /**
     * Holds the Intent from the latest grid click. The dismissal callback reads it later, so a
     * newer click made before then changes which package opens.
     */
    Intent intent;
    GridView grid3;
    Ufone mMainActivity;
    GAdapter gridAdapterG;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private AdView adView_rectanguler;

    public GFragmentU() {
    }

    /**
     * Uses the no-argument constructor, which the framework also needs in order to recreate the
     * fragment.
     */
    public static GFragmentU newInstance() {

        return new GFragmentU();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(
                R.layout.fragment_call_mob, container, false);

        // Throws ClassCastException unless the host activity is a Ufone, whose gridAnimation is
        // called below.
        mMainActivity = (Ufone) getActivity();

        grid3 = (GridView) rootView.findViewById(R.id.gridView);

        // getData builds a fresh list each time the view is created, so every new view gets its
        // own items.
        gridAdapterG = new GAdapter(mMainActivity, R.layout.call_adapter_ufo, getData());
        grid3.setAdapter(gridAdapterG);

        mMainActivity.gridAnimation(grid3);

        // Create the banner ad view
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);

        // Add the ad view to the layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Create the rectangle ad view
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer_rectanguler = (LinearLayout) rootView.findViewById(R.id.rectanguler_container);

        // Add the ad view to the layout
        adContainer_rectanguler.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();

        // Loading here lets an ad be ready by the first click. Click paths that open the detail
        // directly then start another load.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Open the detail screen shortly after the ad is closed
                Handler handler = new Handler();
                // Starts the intent from the click that showed the ad, 500 ms after dismissal, on
                // the thread that created the Handler. It opens nothing once the fragment is
                // detached, since Fragment.startActivity throws then.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (isAdded()) {
                            startActivity(intent);
                        }
                    }
                }, 500);


            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Load ads into Interstitial Ads
        interstitialAd.loadAd();

        // Item Click Listener
        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Returns the adapter's item at this position, one of the GDataProvider objects
                // from getData.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, GDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price goes under the key "charges", which GDetailActivity reads and shows
                // with its "Rs." prefix.
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Every other item shows the interstitial first, if one is loaded
                if (id % 2 == 0) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        // Loading again after opening directly gives the next even click a chance
                        // of a ready ad.
                        interstitialAd.loadAd();
                    }
                } else {
                    startActivity(intent);
                    interstitialAd.loadAd();
                }
            }

        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the ads made in onCreateView. A recreated view builds new ad objects, since
        // onCreateView makes them again.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Builds sixteen packages in display order. The adapter indexes this list by position, so the
     * grid shows them in exactly this order.
     */
    private ArrayList<GDataProvider> getData() {
        final ArrayList<GDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new GDataProvider("Special Daily Bucket", "To Unsubscribe UNSUB to 7810", "5", "50 MB", "01 AM-09 PM", "*810#"));
        imageItems.add(new GDataProvider("Ufone Ramzan Haftawaar Internet Offer", "This offer is available for a limited time only i.e. for the month of Ramzan.", "7", "700 MB", "01 AM-09 PM", "*7#"));
        imageItems.add(new GDataProvider("Social Daily Bucket", "To Unsubscribe UNSUB to 5444", "5", "Free usage on Facebook, WhatsApp &Twitter.", "1 Day", "*4242#"));
        imageItems.add(new GDataProvider("Ufone Power Hour", "This Offer is available on all prepaid packages", "6", "60 Min, Sms& Mb", "1 Hours", "*99#"));
        imageItems.add(new GDataProvider("Daily Light Bucket", "to Unsubscribe UNSUB to 8804", "10", "40 MB", "24 Hours", "*804#"));
        imageItems.add(new GDataProvider("Daily Heavy Bucket", "to Unsubscribe dial *4804#", "15", "75 MB", "24 Hours", "*8042#"));
        imageItems.add(new GDataProvider("3-day Bucket", "Exceeding limit,charging will be according to default tarif", "25", "100 MB", "3 Days", "*3350#"));
        imageItems.add(new GDataProvider("Social Monthly Bucket", "Free usage on Facebook, WhatsApp &Twitter.", "50", "Free usage on Facebook, WhatsApp &Twitter.", "30 Days", "*5858#"));
        imageItems.add(new GDataProvider("Mega Internet Bucket", "To Unsubscribe dial *5501#", "99", "1024 MB", "1 AM \u2013 6 AM", "*550#"));
        imageItems.add(new GDataProvider("Weekly Pakistan Offer", "Additional charges of 15 paisa per call will be charged.", "100", "Unlimited on-net minutes+100 MBs", "7 Days", "*8888#"));
        imageItems.add(new GDataProvider("Weekly Light Bucket", "Exceeding limit,charging will be according to default tarif", "50", "250 MB", "7 Days", "*7811#"));
        imageItems.add(new GDataProvider("Weekly Heavy Bucket", "Exceeding limit,charging will be according to default tarif", "125", "500 MB", "7 Days", "*7815#"));
        imageItems.add(new GDataProvider("Monthly 1GB Bucket", "Exceeding limit,charging will be according to default tarif", "250", "1024 MB", "30 Days", "*7807#"));
        // Its code "N/A" fails the activate button's digit check in GDetailActivity, so this
        // package can only be viewed and shared. The trailing space in "299 " shows as "Rs. 299
        // /-".
        imageItems.add(new GDataProvider("Mini Super Card", "This offer is only for prepaid customers", "299 ", "Ufone, PTCL and Vfone:500 min, Offnet:75 min, SMS & Mb's:500", "15 Days", "N/A"));
        imageItems.add(new GDataProvider("Monthly 3GB Bucket", "Exceeding limit,charging will be according to default tarif", "500", "3096 MB", "30 Days", "*803#"));
        imageItems.add(new GDataProvider("Monthly 10GB Bucket", "Exceeding limit,charging will be according to default tarif", "1000", "10,240 MB", "30 Days", "*5100#"));
        return imageItems;
    }
}
