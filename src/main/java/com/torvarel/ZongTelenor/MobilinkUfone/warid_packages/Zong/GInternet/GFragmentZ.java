/*
 * Lists a fixed set of data packages in a grid inside the host activity, which must be Zong, and
 * opens a detail screen for the tapped package. onCreateView builds the list, wires GAdapter, adds
 * banner and rectangle ads and starts loading an interstitial. The item click handler stores the
 * detail Intent in the intent field, which the interstitial's dismissal callback later launches.
 * So the detail screen opens either directly from the click or after an interstitial shown for
 * that click is closed, and onDestroyView frees the three ads made in onCreateView.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.GInternet;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Zong;

import java.util.ArrayList;

public class GFragmentZ extends Fragment {
    private AdView adView, adView_rectanguler;
    /**
     * Set in onCreateView from getActivity(); used as the context for the adapter, ads and
     * Intents, and for its gridAnimation call.
     */
    Zong mMainActivity;
    /**
     * Holds the last tapped package's Intent so the interstitial dismissal callback can start it;
     * it is null until the first tap.
     */
    Intent intent;
    GridView grid3;
    GAdapter gridAdapterG;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment.
     */
    public GFragmentZ() {

    }

    private InterstitialAd interstitialAd;

    /**
     * Factory with no arguments; each call returns a new fragment whose data comes from getData
     * rather than from a Bundle.
     */
    public static GFragmentZ newInstance() {
        return new GFragmentZ();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must hold gridView, banner_container and rectanguler_container, all looked up
        // below through v.
        View v = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The cast fails with ClassCastException if the fragment is hosted by any other activity.
        mMainActivity = (Zong) getActivity();
        grid3 = (GridView) v.findViewById(R.id.gridView);
        // Rows use the sms_adapter_zon layout, which must contain the views GAdapter looks up; the
        // activity passed in also serves as GAdapter's inflater source.
        gridAdapterG = new GAdapter(mMainActivity, R.layout.sms_adapter_zon, getData());
        grid3.setAdapter(gridAdapterG);
        mMainActivity.gridAnimation(grid3);
        // Banner Ads
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        /* Find the Ad Container */
        LinearLayout adContainer = (LinearLayout) v.findViewById(R.id.banner_container);

        /* Add the ad view to your activity layout */
        adContainer.addView(adView);

        /* Request an ad */
        adView.loadAd();
        // Square banner ads
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        /* Find the Ad Container */
        LinearLayout rectangulerContainer = (LinearLayout) v.findViewById(R.id.rectanguler_container);

        /* Add the ad view to your activity layout */
        rectangulerContainer.addView(adView_rectanguler);

        /* Request an ad */
        adView_rectanguler.loadAd();
        // Instantiate the interstitial ad
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));

        // Only the dismissal callback does work; the others are empty, so a failed load just
        // leaves isAdLoaded false and taps open the detail directly.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Open the detail screen once the ad is closed
                        if (isAdded()) {
                            startActivity(intent);
                        }
                    }
                }, 500);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }
        });
        // The first load starts now so an ad may be ready by the first even tap.
        interstitialAd.loadAd();
        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Extra keys match the ones GDetailActivity reads; the price goes under the key
                // charges.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, GDetailActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                // Show the interstitial on every other item, if one is ready
                if (id % 2 == 0) {
                    if (interstitialAd.isAdLoaded()) {
                        // The detail screen is started later by the dismissal callback, not here.
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        // Starting a load after each direct launch gives the next even tap a
                        // chance to find a ready ad.
                        interstitialAd.loadAd();
                    }
                } else {
                    startActivity(intent);
                    interstitialAd.loadAd();
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        // Each onCreateView makes new ad objects, so they are freed per view rather than in
        // onDestroy.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * List order is the grid order, so it also sets which packages sit at even positions and may
     * get the interstitial; a new list is built on every onCreateView.
     */
    private ArrayList<GDataProvider> getData() {
        final ArrayList<GDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new GDataProvider("Social Pack 100 MB", "For Facebook, WhatsApps and Twitter, For deactivation SMS unsub Social to 6464", "10", "100 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Good Night Offer", "For deactivation SMS unsub gno to 6464.", "14.5", "2.5 GB of Free Internet Data Valid between: 1AM - 9AM", "1 Day", "just SMS 'gno' to 6464"));
        imageItems.add(new GDataProvider("Daily Basic", "For deactivation SMS unsub db to 6464", "15", "100 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Zong Day Time Offer", "For deactivation SMS unsub DTO to 6464.", "16", "1.2 GB of Free Internet Data Valid between: 4AM - 7PM", "1 Day", "To Subscribe: SMS 'dto' to 6464"));
        imageItems.add(new GDataProvider("Whatsapp Offer", "For deactivation SMS 'unsubsm' to 6464", "20", "4 GB WhatsApp Data", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("IMO Offer", "For deactivation SMS unsub IMO to 6464", "20", "2 GB", "30 Day", "*6464#"));
        imageItems.add(new GDataProvider("Facebook Daily", "For deactivation SMS 'unsub fb daily' to 6464", "5", "50 MB Data", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Twitter Daily", "This package is only for Twitter", "2", "20 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Zong New SIM Offer", "New Zong Prepaid SIMs activated and MNP only", "0", "2000 Mb", "3 Days", "*10#"));
        imageItems.add(new GDataProvider("Classified Pack", "For deactivation SMS unsub CFD to 6464", "5", "50 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Daily Data Max", "For deactivation SMS unsub dp to 6464.", "35", "500 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Zong Monthly Mini", "Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry", "50", "150 MB ", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("Super Weekly Offer", "For deactivation SMS unsub W to 6464", "120", "2.5 GB data", "7 Days", "*102#"));
        imageItems.add(new GDataProvider("Weekly Super Plus ", "For deactivation SMS unsub swp to 6464.", "156", "5 GB Internet Data", "7 Days", "*20#"));
        imageItems.add(new GDataProvider("Monthly Basic", "For deactivation SMS m500mb db to 6464", "150", "500 MB", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("Combo Pack", "With Combo Pack, meet both your data and voice calling.", "200", "Get 3,000 MB and 50 All-network minutes for 15 days.", "15 Days", "*15#"));
        imageItems.add(new GDataProvider("Monthly Premium 3 Gb", "For deactivation SMS m2gb to 6464", "300", "3 GB", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("Monthly Premium 12 GB", "Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry", "717", "12GB + free nights (1GB FUP) 1am to 9am/Daily", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("All-in-1 Monthly 500", "For deactivation SMS 'Unsub monthly500' to 6464", "500", "Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("Supreme Offer", "For deactivation SMS 'Unsub 750' to 6464", "800", "4000 Onnet Min, 300 Offnet Min,SMS:4000,MBs:4000 + 4000 MB WhatsApp", "30 Days", "*3030#"));
        imageItems.add(new GDataProvider("Data Share 5 GB", "Dial *6464*5# &Create Group,Subscribe to a bundle, Add member(s) & start sharing!", "500", "5 GB", "30 Days", "*6464*5#"));
        imageItems.add(new GDataProvider("Data Share 10 GB", "Dial *6464*5# &Create Group,Subscribe to a bundle, Add member(s) & start sharing!", "900", "10 Gb", "30 Days", "*6464*5#"));
        imageItems.add(new GDataProvider("Supreme Plus Offer", "For deactivation SMS 'Unsub spo' to 6464", "1300", "10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 + 4000 MB WhatsApp", "30 Days", "*1500#"));
        imageItems.add(new GDataProvider("Monthly Premium 5 GB", "Send SMS: m10gb to 6464", "334.73", "5 GB", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 36 GB ", "Device Only Package", "1500", "36 GB", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 75 GB ", "Device Only Package", "2500", "75 GB", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 100 GB ", "Device Only Package", "3720", "100 GB", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 150 GB  ", "Device Only Package", "5951", "150 GB", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 200 GB ", "Device Only Package", "7439", "200 GB", "30 Days", "N/A"));

        return imageItems;
    }
}
