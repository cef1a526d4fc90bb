/*
 * Shows a grid of Telenor call packages and opens a detail screen for the one tapped, with banner,
 * rectangle and interstitial ads around it. onCreateView builds the grid from the list getData
 * returns, attaches the ads and wires the click listener, and onDestroyView releases the ads it
 * made. A tap packs the package's fields into an intent and either starts the detail activity at
 * once or, for even ids with a loaded interstitial, shows the ad and starts the activity from the
 * dismissal callback. The shared intent field is how the click hands the chosen package to that
 * later callback.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Call;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Telenor;

import java.util.ArrayList;

public class CallFragmentT extends Fragment {
    /**
     * Built in every onCreateView from a fresh getData list, so the grid always shows the list in
     * the order getData adds it.
     */
    CallAdapter gridAdapterC;

    GridView grid2;

    Button Next, Back;


    /**
     * The hosting activity; it supplies the adapter's context, the grid animation and the context
     * for every ad and intent.
     */
    Telenor mMainActivity;

    RelativeLayout Show;


    //Ads
    private AdView adView;
    private AdView adView_rectanguler;
    /**
     * Loaded when the view is created and loaded again after each tap that opens details directly,
     * so an even tap can find an ad ready.
     */
    private InterstitialAd interstitialAd;



    /**
     * Written by each grid tap and read by the interstitial dismissal callback, so it always holds
     * the last tapped package.
     */
    Intent intent;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public CallFragmentT() {
    }

    /**
     * Returns a new instance of this fragment
     */
    public static CallFragmentT newInstance() {
        // No argument Bundle is attached; the fragment needs none because its data comes from
        // getData.
        return new CallFragmentT();
    }

    /**
     * Ad objects are created here on every view creation and must be destroyed in onDestroyView,
     * so the two methods work as a pair.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_call_mob, container, false);

        // The fragment only works inside a Telenor activity; any other host makes this cast throw
        // ClassCastException.
        mMainActivity = (Telenor) getActivity();

        grid2 = (GridView) v.findViewById(R.id.gridView);
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.call_adapter_tel, getData());
        grid2.setAdapter(gridAdapterC);
        mMainActivity.gridAnimation(grid2);



        //ads load
        adView = new AdView(mMainActivity, this.getResources().getString(R.string.placement_id_banner1), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) v.findViewById(R.id.banner_container);

        // Add the ad view to the layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // The rectangle ad sits in its own container and loads at once, just like the banner, with
        // no link to taps.
        adView_rectanguler = new AdView(mMainActivity, this.getResources().getString(R.string.placement_id_rectanguler1), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer2 = (LinearLayout) v.findViewById(R.id.rectanguler_container);

        // Add the ad view to the layout
        adContainer2.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();


        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(mMainActivity, this.getResources().getString(R.string.placement_id_interstitial1));
        // Only the dismissal callback does anything; errors and the other events are ignored, so
        // the isAdLoaded check in the click handler is the only gate on showing the ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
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

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Waits 500 ms before opening details; isAdded is checked because the fragment may
                // be detached by then, and startActivity on a detached fragment throws
                // IllegalStateException.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            startActivity(intent);
                        }
                    }
                }, 500);
            }
        });
        // Load the ad
        interstitialAd.loadAd();


        // Set after the interstitial is created, because the handler reads interstitialAd and a
        // tap must never see it null.
        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter returns the CallDataProvider entries it was built
                // from.
                CallDataProvider dataProvider = (CallDataProvider) parent.getItemAtPosition(position);

                // The intent is stored before any ad is shown, so the dismissal callback always
                // finds the current package; charges carries the price.
                intent = new Intent(mMainActivity, CallDetailActivity.class);
                intent.putExtra("detail", dataProvider.getDetail());
                intent.putExtra("validity", dataProvider.getValidity());
                intent.putExtra("volume", dataProvider.getVolume());
                intent.putExtra("charges", dataProvider.getPrice());
                intent.putExtra("code", dataProvider.getCode());
                intent.putExtra("title", dataProvider.getTitle());

                // Only even ids try the interstitial: id 3 opens details at once, while id 4 shows
                // the ad if one is loaded and leaves opening to onInterstitialDismissed.
                if (id % 2 == 0) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        // No ad is ready, so details open now and another ad is requested for a
                        // later even tap.
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }

                } else {
                    // Odd ids never show the ad, but they still request one so a later even tap
                    // may find it loaded.
                    startActivity(intent);
                    interstitialAd.loadAd();
                }
            }
        });


        return v;
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super so the ad objects made in this view's onCreateView are released
        // together with it; a delayed start still pending is handled by its isAdded check.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Builds the package list from scratch on each call; entries appear in the grid in add order,
     * and each is its own row even when a title repeats, as with the two Any Network Voice Bundle
     * 50 entries.
     */
    private ArrayList<CallDataProvider> getData() {
        // Storing Data as ArrayList of CallDataProvider objects
        final ArrayList<CallDataProvider> imageItems = new ArrayList<>();

        // Prices are kept as text, so values such as "250 + Tax" and codes such as "N/A" pass
        // through unchanged.
        imageItems.add(new CallDataProvider("TELENOR SUPERLOAD OFFER", "All TalkShawk customer can subscribe this offer", "0.50", "20 All Network min", "1 Day", "*5*100#"));
        imageItems.add(new CallDataProvider("SOCIAL PACK", "Get access to Facebook, Twitter & WhatsApp for the whole day", "1", "50 MB", "Daily", "*311#"));
        imageItems.add(new CallDataProvider("TELENOR 2 PAISA DAILY OFFER", "All TalkShawk customer can subscribe this offer", "1.20", "Rs. 0.02/Sec (incl. Tax)", "1 Day", "*020#"));
        imageItems.add(new CallDataProvider("TELENOR 2 PAISA WEEKLY OFFER", "All TalkShawk customer can subscribe this offer", "4.78", "2paisa/sec for all network", "7 Days", "*345*227#"));
        imageItems.add(new CallDataProvider("Prime Time Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)", "5", "Free Onnet FNF Calls 9PM - 9AM", "1 Day", "*345*929#"));
        imageItems.add(new CallDataProvider("Djuice Team Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)", "6", "Free djuice and FNF calls,Free Facebook, WhatsApp, Twitter, line, Instagram", "1 Day", "*345*11#"));
        imageItems.add(new CallDataProvider("TELENOR GOOD TIME OFFER", "All TalkShawk customers can subscribe this offer ", "6.00", "2 hours free calls (except 6p.m - 9p.m),200 MB + 50 MB Facebook", "Daily", "*345*20#"));
        imageItems.add(new CallDataProvider("Telenor Din Bhar Package", "All Prepaid customres are eligible for this offer", "8", "10000 Onnet Minutes, 20 Mb's", "1 Days(12AM-7PM)", "*5*727#"));
        imageItems.add(new CallDataProvider("Telenor Full Day Package", "All Prepaid customres are eligible for this offer", "9", "Unlimited Telenor Calls", "1 Day", "*5*250#"));
        imageItems.add(new CallDataProvider("Daily Hybrid Bundle", "All Djuice customer can subscribe this offer", "10", "50 Telenor Minutes,10 MB", "1 Day", "*345*700#"));
        imageItems.add(new CallDataProvider("Saat Se Saat Offer", "TalkShawk customers can subscribe this offer ", "10", "Unlimited on-net 12AM-7PM", "1 Day", "*5*727#"));
        imageItems.add(new CallDataProvider("Hatrick Offer", "All Prepaid customres are eligible for this offer", "13.50", "100 Onnet Min&Sms, free cric info", "1 Day", "*345*55#"));
        imageItems.add(new CallDataProvider("Talkshawk Superhit Offer", "TalkShawk customers can subscribe this offer ", "15", "Free Calls except 7pm-10pm", "1 Day", "*345*011#"));
        imageItems.add(new CallDataProvider("Telenor 50 Minutes", "All Telenor subscribers are eligible for this offer.", "15", "50 Onnet Min& 300Sms, 4 Mb's", "1 Day", "*240#"));
        imageItems.add(new CallDataProvider("24 hr Poora Pakistan Offer", "All TalkShawk customer can subscribe this offer", "16.73", "75 Minutes", "1 Day", "*345*24#"));
        imageItems.add(new CallDataProvider("Telenor 3 Day Din Bhar Package", "All Postpaid customres are eligible for this offer", "24.50", "6 AM to 6 PM free calls", "3 Days(6AM-6PM)", "*345*626#"));
        imageItems.add(new CallDataProvider("3 Day Onnet Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)", "25", "50 Telenor Minutes,10 MB", "3 Days", "*730#"));
        imageItems.add(new CallDataProvider("Telenor 3 Day Super Hit Package", "All Prepaid customres are eligible for this offer", "34", "Free calls except", "7 Days(Except 7PM-10PM)", "*345*299#"));
        imageItems.add(new CallDataProvider("3 Din Sahulat Offer", "All TalkShawk customer can subscribe this offer", "40", "25 Offnet Minutes,250 Minutes,SMS:250,50MB Internet along with 100MB for WhatsApp, Twitter & Facebook", "3 Days", "*5*3#"));
        imageItems.add(new CallDataProvider("Haftawaar Chappar Phaar Offer", "TalkShawk customersare can subscribe this offer ", "50", "1200 + 800 Onnet Mins,70 MB", "7 Days", "*5*700#"));
        imageItems.add(new CallDataProvider("Any Network Voice Bundle 50", "All Postpaid customres are eligible for this offer", "50", "40 Minutes", "N/A", "*345*821#"));
        imageItems.add(new CallDataProvider("Haftawar Sahulat Offer", "All TalkShawk customer can subscribe this offer", "95", "Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack", "7 Days", "*5*7#"));
        imageItems.add(new CallDataProvider("EasyCard Weekly", "All TalkShawk customers can subscribe this offer ", "150", "600 Telenor & Ptcl Min,50 Off-net Min, 600 SMS& 600 MB's", "7 Days", "N/A"));
        imageItems.add(new CallDataProvider("Easy Card", "All TalkShawk customers can subscribe this offer ", "350", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days", "N/A"));
        imageItems.add(new CallDataProvider("EasyCard Plus", "All TalkShawk customers can subscribe this offer ", "600", "1500 +500 Telenor & Ptcl Min,150 Off-net Min, 1500 SMS& 500 MB's", "30 Days", "N/A"));
        imageItems.add(new CallDataProvider("On Net Bundle 250", "All Postpaid customres are eligible for this offer", "250 + Tax", "800 On-Net Minutes", "Monthly", "*345*832#"));
        imageItems.add(new CallDataProvider("On Net Bundle 100", "All Postpaid customres are eligible for this offer", "100 + Tax", "200 On-Net Minutes", "Monthly", "*345*831#"));
        imageItems.add(new CallDataProvider("Any Network Voice Bundle 50", "All Postpaid customres are eligible for this offer", "50 + Tax", "40 Minutes", "Monthly", "*345*821#"));
        imageItems.add(new CallDataProvider("Any Network Voice Bundle 250", "All Postpaid customres are eligible for this offer", "250 + Tax", "200 Minutes", "Monthly", "*345*822#"));
        imageItems.add(new CallDataProvider("Telenor Mahana Rakhwala Package", "All Telenor subscribers are eligible for this offer.", "418", "3000 Onnet Min&Sms, 300 Mb's", "1 Month", "*345*30#"));
        imageItems.add(new CallDataProvider("Any Network Voice Bundle 550", "All Postpaid customres are eligible for this offer", "550 + Tax", "550 Minutes", "Daily", "*345*823#"));
        imageItems.add(new CallDataProvider("On Net Bundle 550", "All Postpaid customres are eligible for this offer", "550 + Tax", "2500 Onnet Minutes", "Monthly", "*345*833#"));

        return imageItems;
    }


}
