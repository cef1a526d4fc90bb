/*
 * Shows a grid of SMS packages and opens a detail screen for the tapped one, with banner,
 * rectangle and interstitial ads around that. onCreateView builds the grid from getData, places
 * and loads the two fixed ads, and prepares the interstitial. A tap first stores the detail
 * request in the intent field. Then, depending on the item's position, it either shows a loaded
 * interstitial or opens the detail screen at once. When the interstitial is dismissed, its
 * listener reads that same field to finish the navigation. onDestroyView releases all three ads.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.SMS;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.Mobilink;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

import java.util.ArrayList;

public class SMSFragmentM extends Fragment {
    GridView grid1;
    SmSAdapter gridAdapterS;
    Mobilink mMainActivity;
    private AdView adView, adView_rectanguler;
    /**
     * Written by each grid tap and read later by the interstitial dismissal callback, so it always
     * targets the most recently tapped item; it stays null until the first tap.
     */
    Intent intent;

    public SMSFragmentM() {
    }

    /**
     * A new interstitial is made each time the view is created, reloaded after every direct
     * navigation, and destroyed with the view.
     */
    private InterstitialAd interstitialAd;

    public static SMSFragmentM newInstance() {
        return new SMSFragmentM();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The hosting activity must be a Mobilink, or this cast throws ClassCastException.
        mMainActivity = (Mobilink) getActivity();
        grid1 = (GridView) rootView.findViewById(R.id.gridView);
        // The list comes fresh from getData on each view creation, and its order is the grid order
        // that the tap handler's parity check depends on.
        gridAdapterS = new SmSAdapter(mMainActivity, R.layout.call_adapter_mob, getData());
        grid1.setAdapter(gridAdapterS);
        mMainActivity.gridAnimation(grid1);

        // Instantiate an AdView view
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);
        // Add the banner ad to the ad container
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();


        // Instantiate an AdView view
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout adContainer1 = (LinearLayout) rootView.findViewById(R.id.rectanguler_container);
        // Add the rectanguler ad to the ad container
        adContainer1.addView(adView_rectanguler);
        // Request an ad
        adView_rectanguler.loadAd();

        //Initialize Interstitial Ads
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Navigation that was held back while the ad showed resumes here, 500 ms after
                // dismissal. isAdded stops startActivity from running once the fragment has left
                // its activity, where Fragment.startActivity would throw.
                new Handler().postDelayed(new Runnable() {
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
        // First load request; later loads happen only after taps that navigate directly.
        interstitialAd.loadAd();

        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // These extra keys must match the getStringExtra keys read in SmsDetailActivity.
                SmSDataProvider dataItem = (SmSDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                intent.putExtra("detail", dataItem.getDetail());
                intent.putExtra("validity", dataItem.getValidity());
                intent.putExtra("volume", dataItem.getVolume());
                intent.putExtra("charges", dataItem.getPrice());
                intent.putExtra("code", dataItem.getCode());
                intent.putExtra("title", dataItem.getTitle());

            /* This is for Interestial Ad. */
                if (id % 2 == 0) {
                    // Reached only for even ids; ArrayAdapter ids equal positions, so the first,
                    // third and fifth items come here. A loaded ad is shown, and the detail screen
                    // waits for its dismissal callback; otherwise the screen opens now and a fresh
                    // ad is requested.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                } else {
                    // Odd positions never show the interstitial but still trigger a reload.
                    startActivity(intent);
                    interstitialAd.loadAd();
                }

            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Each ad built in onCreateView is destroyed here, before the view is torn down, so a
        // later onCreateView starts with new instances.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Builds the fixed package list in display order; nothing is cached, so each call returns a
     * new list of six items.
     */
    private ArrayList<SmSDataProvider> getData() {
        final ArrayList<SmSDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new SmSDataProvider("Daily SMS + WhatsApp Package", "Unsubscribe: *334*4#, Status String:   *334*2#", "6", "SMS: 1800, 10 MB", "1 Day", "*334#"));
        imageItems.add(new SmSDataProvider("SMS Plus Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*106*1#", "2.38", "150 SMS", "1 Day", "*106*1#"));
        imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "To Unsubscribe dial:*101*4*07#", "15", "1200 SMS + 25 MB for WhatsApp", "7 Day", "*101*1*07#"));
        imageItems.add(new SmSDataProvider("Monthly SMS Bundle", "To Unsubscribe dial:*101*4*02#", "60", "12000 SMS + WhatsApp: 5000 MB FUP", "30 Days", "*101*1*02#"));
        imageItems.add(new SmSDataProvider("Weekly All Network Offer", "Info String: *700*3#, Un-Subscription: *700*4# & Status String: *700*2#", "120", "Jazz+Warid:1000 Mins, Off-net:50 Min, 200 MB, SMS: 1000","7 Days","*700#"));
        imageItems.add(new SmSDataProvider("4G SIM offer","Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#","0","4GB + 400 Jazz/ Warid Mins & 4000 SMS","7 Days","*443*30#"));

        return imageItems;
    }
}
