/*
 * Shows a grid of fixed SMS and bundle offers and opens a detail screen for the tapped one, with
 * banner, rectangle and interstitial ads from the Facebook Audience Network around it.
 * onCreateView sets everything up: getData builds the list, SmSAdapter draws it, and a click
 * listener builds the detail Intent. That Intent is kept in a field because, when an interstitial
 * is shown first, the screen is started later from the ad's dismissal callback. onDestroyView
 * releases the three ad objects that onCreateView created.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.SMS;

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

public class SMSFragmentZ extends Fragment {
    GridView grid1;
    SmSAdapter gridAdapterS;
    /**
     * Set by casting the host activity in onCreateView, so the fragment must be attached to a Zong
     * activity or the cast throws ClassCastException.
     */
    Zong mMainActivity;
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;
    /**
     * Holds the detail Intent from the most recent grid tap. The interstitial's dismissal callback
     * starts whatever this holds, so it must be set before the ad is shown.
     */
    Intent  intent;

    public SMSFragmentZ() {
    }

    /**
     * Creates the fragment with no arguments, because all of its state is built in onCreateView.
     */
    public static SMSFragmentZ newInstance() {
        return new SMSFragmentZ();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated first because the grid and both ad containers are looked up in it.
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_call_mob, container, false);
        mMainActivity = (Zong) getActivity();
        grid1 = (GridView) v.findViewById(R.id.gridView);

        // getData returns a new list on each call, so every rebuild of the view gets the same
        // entries afresh.
        gridAdapterS = new SmSAdapter(mMainActivity, R.layout.sms_adapter_zon, getData());

        grid1.setAdapter(gridAdapterS);
        mMainActivity.gridAnimation(grid1);
        // Instantiate an Banner.
        adView = new AdView(mMainActivity,
                getResources().getString(R.string.placement_id_banner),
                AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer;

        // Add the ad view to your activity layout
        adContainer = (LinearLayout) v.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // Instantiate an Rectangular Banner.
        adView_rectanguler = new AdView(mMainActivity,
                getResources().getString(R.string.placement_id_rectanguler),
                AdSize.RECTANGLE_HEIGHT_250);

        LinearLayout adContainer_rectanguler;

        adContainer_rectanguler = (LinearLayout) v.findViewById(R.id.rectanguler_container);
        adContainer_rectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();


        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(
                mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        // Only dismissal does anything. onError is empty, so a failed load is silent, isAdLoaded
        // stays false, and taps start the detail screen directly.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The 500 ms delay lets the ad close before the detail screen starts. The isAdded
                // check skips the start if the fragment was detached in the meantime, since
                // startActivity on a detached fragment throws.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (isAdded()) {
                            startActivity(intent);
                        }
                    }
                }, 500L);

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

        });

        // Loaded up front so an ad may be ready by the first even-numbered tap.
        interstitialAd.loadAd();

        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The six extras use the same keys that SmsDetailActivity reads back.
                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
                // SmSAdapter does not override getItemId, so ArrayAdapter's id equals the
                // position. Rows 0, 2, 4 try the interstitial, while rows 1, 3, 5 never do. For
                // row 0 with an ad loaded, show() runs and the detail screen opens only on
                // dismissal. With none loaded, it opens at once and a new load is requested.
                if (id % 2 == 0) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                } else {
                    startActivity(intent);
                    // Each direct start also requests a new interstitial, so one may be ready for
                    // a later even-numbered tap.
                    interstitialAd.loadAd();
                }
            }
        });
        return v;

    }

    @Override
    public void onDestroyView() {
        // New ad objects are made each time onCreateView runs, so each set is released together
        // with the view it was added to.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Builds fifteen fixed entries in display order, six strings each. An entry's place in this
     * list decides whether its tap may show an interstitial, since only even positions do.
     */
    private ArrayList<SmSDataProvider> getData() {
        ArrayList<SmSDataProvider> imageItems = new ArrayList<SmSDataProvider>();
        imageItems.add(new SmSDataProvider("Zulu SMS Bundle", "This Bundle is auto recursive, For deactivation SMS unsub to 704.", "3", "500 SMS +1 MB internet", "Midnight same day", "*704#"));
        imageItems.add(new SmSDataProvider("Daily SMS + WhatsApp Bundle", "This Bundle is auto recursive, For deactivation SMS unsub to 700.", "3.99", "500 SMS,100 MMS, 1 MB + 30 MB Whatsapp"
                                            , "Midnight same day", "*700#"));
        imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "For deactivation SMS unsub to 700.", "17", "1500 SMS + 250 MB data", "7 Days", "*702#"));
        imageItems.add(new SmSDataProvider("Fortnightly SMS Bundle", "On Exceeding limit additional charges charged ", "50", "500 SMS/day for 15 Days", "15 Days", "*703#"));
        imageItems.add(new SmSDataProvider("15 Days Unlimited SMS Bundle", "To Unsubscribe: Send Unsubscribe to 701", "149", "20000 SMS", "15 Days", "Send 'sub' to 701"));
        imageItems.add(new SmSDataProvider("30 Days SMS  + WhatsApp Bundle", "This Bundle is auto recursive, For deactivation SMS unsub to 700.", "50", "500 SMS/day for 30 Days,30 MB/day for 30 Days", "30 Days", "*705#"));
        imageItems.add(new SmSDataProvider("Full Gup Offer", "The offer will be auto-recursive. For deactivation SMS unsub to 1181.", "5", "Onnet Min:75,SMS:100, 30 MB Whatsapp", "Midnight same day", "118*1#"));
        imageItems.add(new SmSDataProvider("Flutter Daily Bundle", "For deactivation send unsub to 369.", "10", "Onnet Min:120,SMS:120, 50 MB", "1 Day", "*369#"));
        imageItems.add(new SmSDataProvider("Zong Sixer Plus Package", "To Unsubscribe: Send Unsub to 666111", "8", "10000 Onnet min& 500 sms", "1 Day", "*666#"));
        imageItems.add(new SmSDataProvider("Shandaar Haftawaar Offer", "For deactivation unsub to 7091", "120", "500 Onnet Min,SMS:500,Offnet Min:40 MBs:500", "7 Days", "*7#"));
        imageItems.add(new SmSDataProvider("Shandaar Mahana Offer", "For deactivation SMS unsub mahana to 7091 ", "300", "Onnet Min: 1000, SMS+MBs:1000, Offnet Min:100", "30 Days", "*1000#"));
        imageItems.add(new SmSDataProvider("All-in-1 Weekly", "For deactivation Unsub weekly150", "150", "Onnet Min:700+Offnet min:40, SMS+MBs:700", "7 Days", "*6464#"));
        imageItems.add(new SmSDataProvider("All-in-1 Monthly 500", "For deactivation SMS 'Unsub monthly500' to 6464", "500", "Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps", "30 Days", "*6464#"));
        imageItems.add(new SmSDataProvider("Supreme Offer", "For deactivation SMS 'Unsub 750' to 6464", "800", "4000 Onnet Min, 300 Offnet Min,SMS:4000,MBs:4000 + 4000 MB WhatsApp", "30 Days", "*3030#"));
        imageItems.add(new SmSDataProvider("Supreme Plus Offer", "For deactivation SMS 'Unsub spo' to 6464", "1300", "10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 + 4000 MB WhatsApp", "30 Days", "*1500#"));

        return imageItems;
    }

}
