/*
 * Shows a grid of hard-coded Zong call bundles and opens a detail screen for whichever one is
 * tapped, with banner, rectangle and interstitial ads around that flow. onCreateView fills a
 * CallAdapter from getData, attaches both ad views and preloads the interstitial. A tap copies the
 * item's fields into an Intent stored in a field. Depending on the parity of the tapped id, the
 * Intent is either started at once or started later by the interstitial's dismissal callback. That
 * field is the state shared between the click listener and the ad listener, and onDestroyView
 * releases all three ad objects.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Zong;

import java.util.ArrayList;

public class CallFragmentZ extends Fragment {

    GridView grid2;
    CallAdapter gridAdapterC;
    /**
     * Written by the click listener and read later by onInterstitialDismissed, so it always holds
     * the Intent for the most recent tap; it stays null until the first tap.
     */
    Intent intent;
    /**
     * Set by casting the host activity, so this fragment only works inside a Zong activity; any
     * other host throws ClassCastException in onCreateView.
     */
    Zong mMainActivity;

    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;
    RelativeLayout Show;
    Button Next, Back;

    /**
     * Takes no arguments, so every instance is identical and all grid content comes from getData.
     */
    public static CallFragmentZ newInstance() {
        return new CallFragmentZ();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The cast has to come first because the adapter, the grid animation and all three ad
        // objects use this activity as their context.
        mMainActivity = (Zong) getActivity();
        grid2 = (GridView) view.findViewById(R.id.gridView);

        // A fresh list is built on every onCreateView, so recreating the view never shares item
        // objects with an earlier view.
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.sms_adapter_zon, getData());

        grid2.setAdapter(gridAdapterC);
        // The animation is delegated to the host activity, which is one more reason the host must
        // be a Zong.
        mMainActivity.gridAnimation(grid2);

        // Instantiate an AdView view
        adView =
                new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // A second, independent ad in a 250-high rectangle slot; it is loaded and destroyed
        // alongside the banner.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler),
                AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer_re = (LinearLayout) view.findViewById(R.id.rectanguler_container);
        adContainer_re.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        interstitialAd =
                new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        // Only the dismissal callback does any work; load errors are ignored, so a failed load
        // just leaves isAdLoaded false and taps fall through to direct navigation.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Open the detail screen shortly after the interstitial is dismissed
                Handler handler = new Handler();
                // Navigation waits 500 ms after dismissal; isAdded is checked inside because the
                // fragment may have been detached in that time, and Fragment.startActivity throws
                // IllegalStateException when not attached.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            // Uses the intent field set by the tap that triggered the ad, so the
                            // detail screen shows that item.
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
                // interstitialAd is loaded and ready to be displayed.

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Preloading here lets the very first even-id tap show an ad instead of navigating
        // directly.
        interstitialAd.loadAd();

        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter's items are the CallDataProvider objects from getData, so the cast
                // holds for this grid.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);
                // Kept in the field rather than a local so the ad listener can start it after the
                // interstitial closes.
                intent = new Intent(mMainActivity, CallDetailActivity.class);

                // Pass all data to next Screen

                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price goes under the key "charges", not "price", so the detail screen must
                // read "charges".
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Show interstitialAd Alternate Way
                if ((id % 2) == 0) {
                    // The id comes from the adapter's getItemId: ids 0, 2, 4 reach this branch and
                    // 1, 3, 5 skip it. When an ad is ready, showing it defers navigation to
                    // onInterstitialDismissed, which prevents the detail screen from opening
                    // twice.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        // No ad was ready, so the user goes straight to the detail screen, and a
                        // new load is requested so a later even-id tap may show one.
                        interstitialAd.loadAd();
                    }
                } else {
                    // Odd ids never show an ad, but they still request a load to keep an ad ready
                    // for the next even tap.
                    startActivity(intent);
                    interstitialAd.loadAd();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // All three ad objects are recreated in every onCreateView, so each must be destroyed here
        // or the ones from the old view would be left behind; this happens before
        // super.onDestroyView.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * The order of the entries is the grid's display order, and therefore decides which items fall
     * on even or odd ids for the interstitial. Every constructor argument is a String, so swapping
     * two positions still compiles; new entries must follow the same argument order as the
     * existing ones.
     */
    private ArrayList<CallDataProvider> getData() {
        final ArrayList<CallDataProvider> imageItems = new ArrayList<>();

        imageItems.add(new CallDataProvider("Flutter Daily Bundle", "For deactivation send unsub to 369.",
                "10", "Onnet Min:120,SMS:120, 50 MB", "1 Day",
                "*369#"));

        imageItems.add(new CallDataProvider("Non Stop Offer", "For deactivation SMS unsub to 7141",
                "10", "Onnet Min:Unlimited (except 7pm-10pm)", "Midnight same day",
                "*777#"));

        imageItems.add(new CallDataProvider("Perfect package", "The offer will be auto-recursive.",
                "12", "Onnet Min:Unlimited, SMS:500,MBs:40", "Midnight same day",
                "*118*2#"));

        imageItems.add(new CallDataProvider("Haftawar Load Offer", "For deactivation SMS 'unsub weekly250' to 6464",
                "180", "1500 Onnet Min, 75 Offnet Min,SMS:1500,MBs:1500 + 4096 MB WhatsApp", "7 Days",
                "*70#"));

        imageItems.add(new CallDataProvider("Super Student Bundle", "For deactivation SMS unsub SSB to 7402",
                "5", "Onnet Min:120, MBs:30", "2 Hours",
                "*5555#"));

        imageItems.add(new CallDataProvider("Full Gup Offer", "The offer will be auto-recursive. For deactivation SMS unsub to 1181.",
                "5", "Onnet Min:75,SMS:100, 30 MB Whatsapp", "Midnight same day",
                "118*1#"));

        imageItems.add(new CallDataProvider("Sixer Plus", "For deactivation SMS unsub to 666111",
                "8", "Onnet Min:Unlimited,SMS:500, 1 MB", "Midnight same day",
                "*666#"));

        // The last argument here is an instruction sentence rather than a dial string; it is put
        // into the "code" extra unchanged, like any other value.
        imageItems.add(new CallDataProvider("Kashmir Offer", "To subscribe Zong Kashmir Offer Write SMS 'AJK' and send it to 522 ",
                "10", "Get Unlimited call to Zong No. from Kashmir & 1Mb internet.", "1 Day",
                "SMS 'AJK' send to 522"));

        imageItems.add(new CallDataProvider("Shandaar Offer", "The offer will not be auto-recursive and will expire at midnight",
                "10", "Onnet Min:Unlimited,SMS:800,MBs:50", "1 Day",
                "*999#"));

        imageItems.add(new CallDataProvider("Combo Pack", "With Combo Pack, meet both your data and voice calling.",
                "200", "Get 3,000 MB and 50 All-network minutes for 15 days.", "15 Days",
                "*15#"));

        imageItems.add(new CallDataProvider("Supreme Offer", "For deactivation SMS 'Unsub 750' to 6464",
                "800", "4000 Onnet Min, 300 Offnet Min,SMS:4000,MBs:4000 + 4000 MB WhatsApp", "30 Days",
                "*3030#"));

        imageItems.add(new CallDataProvider("Supreme Plus Offer", "For deactivation SMS 'Unsub spo' to 6464",
                "1300", "10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 + 4000 MB WhatsApp", "30 Days",
                "*1500#"));

        imageItems.add(new CallDataProvider("Zong Unlimited Daily", "For deactivation SMS 'ubsub to 522', Daily Offer subs will get 1 MB mobile internet",
                "12", "Zong to Zong Unlimited Calls + 1 MB internet", "Midnight same day",
                "*522#"));
        // The code is the same as in the neighbouring daily and monthly entries; nothing in this
        // fragment looks items up by code, so duplicates only affect what is displayed.
        imageItems.add(new CallDataProvider("Zong Unlimited Weekly", "For deactivation SMS ubsub to 522",
                "63", "Zong to Zong Unlimited Calls +150/Day", "7 Days",
                "*522#"));

        imageItems.add(new CallDataProvider("Zong Unlimited Monthly", "For deactivation SMS unsub to 522",
                "255", "Zong to Zong Unlimited Calls + 500 SMS/Day", "30 Days",
                "*522#"));

        imageItems.add(new CallDataProvider("Hello Daily Bundle", "For deactivation dial *2200# and select 5",
                "10", "Onnet Min: 150,SMS:150, 50 MBs Data", "Midnight same day",
                "*2200*1#"));

        // This entry and the next two repeat the code used by the daily Hello bundle, just as the
        // Zong Unlimited entries share one code.
        imageItems.add(new CallDataProvider("Hello Bundle 3 Days", "For deactivation dial send unsub to 4953",
                "22", "Onnet Min: 100,SMS:100", "3 Days",
                "*2200*1#"));

        imageItems.add(new CallDataProvider("Hello 7 Day Bundle", "For deactivation dial *2200# and select 5.",
                "45", "Zong to Zong 100 Min Daily +100/Day +1 Mb/Day", "7 Days",
                "*2200*1#"));

        imageItems.add(new CallDataProvider("Hello Monthly Bundle", "For deactivation dial *2200# and select 5",
                "170", "Onnet Min + SMS: 100 daily , 1 MB/ Day", "30 Days",
                "*2200*1#"));

        imageItems.add(new CallDataProvider("Daily Mehran", "These offers are available in entire Sindh province except Karachi",
                "13", "Unlimited Calls, SMS:1000,MBS:100", "1 day (Till 12:00 night)",
                "*2345#"));
        imageItems.add(new CallDataProvider("Weekly Mehran", "These offers are available in entire Sindh province except Karachi",
                "100", "Unlimited Calls, SMS:1000/Day, MBS:500", "7 Days ",
                "*2345#"));
        imageItems.add(new CallDataProvider("Monthly Mehran", "These offers are available in entire Sindh province except Karachi",
                "350", "Unlimited Calls, SMS:1000/Day, MBS:1500", "30 Days ",
                "*2345#"));

        imageItems.add(new CallDataProvider("Shandaar Haftawaar Offer", "For deactivation unsub to 7091",
                "120", "500 Onnet Min,SMS:500,Offnet Min:40 MBs:500", "7 Days",
                "*7#"));

        imageItems.add(new CallDataProvider("Shandaar Mahana Offer", "For deactivation SMS unsub mahana to 7091 ",
                "300", "Onnet Min: 1000, SMS+MBs:1000, Offnet Min:100", "30 Days",
                "*1000#"));

        imageItems.add(new CallDataProvider("All-in-1 Weekly", "For deactivation Unsub weekly150",
                "150", "Onnet Min:700+Offnet min:40, SMS+MBs:700", "7 Days",
                "*6464#"));

        imageItems.add(new CallDataProvider("All-in-1 Monthly 500", "For deactivation SMS 'Unsub monthly500' to 6464",
                "500", "Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps", "30 Days",
                "*6464#"));

        imageItems.add(new CallDataProvider("Voice Bundle 100", "For deactivation call 310 helpline",
                "100", "80 Min any network & 100 SMS", "15 Days",
                "*Dial 912#"));

        imageItems.add(new CallDataProvider("Voice Bundle 500", "For deactivation call 310 helpline",
                "500", "425 Min any network & 500 SMS", "30 Days",
                "*Dial 912#"));

        imageItems.add(new CallDataProvider("Voice Bundle 1000", "For deactivation call 310 helpline",
                "1000", "900 Min any network & 1000 SMS", "30 Days",
                "*Dial 912#"));

        // The postpaid entries from here on use "N/A" as their code, and that text is passed
        // through unchanged to the detail screen.
        imageItems.add(new CallDataProvider("Z300", "Postpaid package, Minimum Security Deposit Rs.1000",
                "300", "Onnet Min,SMS:500,Offnet Min:100, MBs:1000", "Monthly",
                "N/A"));
        imageItems.add(new CallDataProvider("Z500", "Postpaid package, Minimum Security Deposit Rs.1000",
                "367", "Onnet Min:1500,Offnet Min:250, MBs:2000,SMS:1000", "Monthly",
                "N/A"));
        imageItems.add(new CallDataProvider("Z900", "Postpaid package, Minimum Security Deposit Rs.2000",
                "657", "Onnet Min:Unlimited,Offnet Min:500, MBs:4000,SMS:2000", "Monthly",
                "N/A"));
        imageItems.add(new CallDataProvider("Z1500", "Postpaid package, Minimum Security Deposit Rs.3000",
                "1095", "Onnet Min:Unlimited,Offnet Min:800, MB's:8000,SMS:4000", "Monthly",
                "N/A"));
        imageItems.add(new CallDataProvider("Z3000", "Postpaid package, Minimum Security Deposit Rs.5000",
                "2190", "Onnet Min:Unlimited,Offnet Min:1200, MB's:25600,SMS:5000", "Monthly",
                "N/A"));

        // Returns a newly built list, so callers own it and changes to it never affect another
        // view's data.
        return imageItems;
    }


}
