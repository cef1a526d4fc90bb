/*
 * Shows a fixed list of offers in a grid and opens OfferDetailActivity for the tapped offer,
 * passing its fields as extras. The fragment also loads a banner ad, a rectangle ad and an
 * interstitial ad. A tap on an item with an even id shows the interstitial if one is loaded and
 * opens the detail screen only after the ad is dismissed; every other tap opens the detail screen
 * at once and requests a new interstitial. The pending intent lives in a field that the click
 * listener and the dismissal callback share, and onDestroyView destroys all three ads.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Offers;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Telenor;

import java.util.ArrayList;

public class OffersFragmentT extends Fragment {

    /**
     * Set in onCreateView from getActivity(), so the fragment must be hosted by a Telenor activity
     * or the cast fails.
     */
    Telenor mMainActivity;
    OfferAdapter gridAdapterO;
    GridView grid4;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Holds the detail intent built by the latest grid tap, so the interstitial's dismissal
     * callback, which runs later, can start it.
     */
    Intent intent;
    private AdView adView_rectanguler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        mMainActivity = (Telenor) getActivity();
        grid4 = (GridView) rootView.findViewById(R.id.gridView);
        // The hosting activity is passed as the context because OfferAdapter casts it to Activity
        // to get a layout inflater; the list comes from getData, so the grid shows offers in the
        // order they are added there.
        gridAdapterO = new OfferAdapter(mMainActivity, R.layout.call_adapter_tel, getData());

        grid4.setAdapter(gridAdapterO);

        mMainActivity.gridAnimation(grid4);

        //Ad
        String placement_id_banner1 = getResources().getString(R.string.placement_id_banner1);
        adView = new AdView(mMainActivity, placement_id_banner1, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        String placement_id_rectanguler1 = getResources().getString(R.string.placement_id_rectanguler1);
        adView_rectanguler = new AdView(mMainActivity, placement_id_rectanguler1, AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout rectangulerContainer = (LinearLayout) rootView.findViewById(R.id.rectanguler_container);
        // Add the ad view to your activity layout
        rectangulerContainer.addView(adView_rectanguler);
        // Request an ad
        adView_rectanguler.loadAd();

        String placement_id_interstitial1 = getResources().getString(R.string.placement_id_interstitial1);
        // Created and loaded while the view is built, so an ad may be ready by the first tap; the
        // click listener checks isAdLoaded before each show.
        interstitialAd = new InterstitialAd(mMainActivity, placement_id_interstitial1);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the fragment has left its activity, where
                        // Fragment.startActivity would throw; this check skips the launch in that
                        // case.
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
                // Interstitial ad is loaded and ready to be displayed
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

            }
        });

        interstitialAd.loadAd();

        grid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reading the item through the AdapterView returns, for an ArrayAdapter, the same
                // record the adapter holds at that position.
                OfferDataProvider item = (OfferDataProvider) parent.getItemAtPosition(position);

                intent = new Intent(mMainActivity, OfferDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title",item.getTitle());

                // ArrayAdapter.getItemId returns the position, so even positions (0, 2, 4, ...)
                // take the interstitial path and odd ones open the detail screen directly. For
                // example, tapping the third item (position 2) while an ad is loaded shows the ad,
                // and the detail screen opens 500 ms after it is dismissed.
                if (id%2==0)
                {
                    if (interstitialAd.isAdLoaded())
                    {
                        // show() does not start the intent itself; the dismissal callback does.
                        // This path also requests no new ad, so the next load happens on a tap
                        // that opens the detail screen directly.
                        interstitialAd.show();
                    }
                    else
                    {
                        startActivity(intent);
                        // Requests the next interstitial after starting the detail screen, so a
                        // later even-position tap may find an ad loaded.
                        interstitialAd.loadAd();
                    }
                }
                else
                {
                    startActivity(intent);
                    // Odd positions never show the ad but still request one, so an ad can be ready
                    // for the next even-position tap.
                    interstitialAd.loadAd();
                }

            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // onCreateView creates new ads each time the view is rebuilt, so each one is destroyed
        // here along with its view.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Builds a fresh list of 15 offers on each call, and the adapter then reads from that list.
     */
    private ArrayList<OfferDataProvider> getData() {
        ArrayList<OfferDataProvider> items = new ArrayList<OfferDataProvider>();
        OfferDataProvider item;

        item = new OfferDataProvider("50 MINUTES MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "15", "50 on-net minutes, SMS:300,4 MB", "1 Day","*240#");
        items.add(item);
        // A string such as "*555*xxxxxxxxxxxx#" contains letters, so when used as the code it
        // fails the digits-"*"-"#" check in OfferDetailActivity and the activate button places no
        // call.
        item = new OfferDataProvider("Telenor EasyCard", "All Talkshawk customers are eligible for this offer", "350", "Min offnet:50, Min Onnet:500,SMS:500,500MB", "30 Days","*555*xxxxxxxxxxxx#");
        items.add(item);
        item = new OfferDataProvider("SIM Lagao Offer", "All Talkshawk & Dujuice customer sare can subscribe this offer.", "Rs.0", "Min:3000 Onnet, SMS:3000,3000MB", "60 Days", "*2222#");
        items.add(item);

        item = new OfferDataProvider("Haftawaar Chappar Phaar Offer", "TalkShawk customersare can subscribe this offer ", "50", "1200 + 800 Onnet Mins, 70 MB","7 Days", "*5*700#");
        items.add(item);

        item = new OfferDataProvider("LAGATAAR CALLS OFFER", "TalkShawk customersare can subscribe this offer ", "13", "Unlimited Telenor Calls,60MB","1 Day", "*556#");
        items.add(item);

        item = new OfferDataProvider("TELENOR SUPERLOAD OFFER", "All Talkshawk & Dujuice customer sare can subscribe this offer.", "Rs.50", "Min:20 All networks", "1 Day", "*5*100#");
        items.add(item);
        // This entry and the next two use "N/A", which fails that same check when used as the
        // code; the prefix to dial appears only in the description text.
        item = new OfferDataProvider("Afghanistan Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110093xxxxxx. ", "0", "Rs.4.77+Tax/20 Sec", " Unlimited", "N/A");
        items.add(item);
        item = new OfferDataProvider("USA, Canada and UK Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 999 before the number. i.e. 9990017xxxxxx. ", "0", "Rs. 5.96+Tax/15 Min", "24 Hours", "N/A");
        items.add(item);
        item = new OfferDataProvider("UAE Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110097xxxxxx. ", "Rs.0", "4.18+Tax/20 Sec", "24 Hours", "N/A");
        items.add(item);
        item = new OfferDataProvider("IDD Daily Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece. ", "12", "10 International Minutes", "1 Day", "*345*7#");
        items.add(item);
        item = new OfferDataProvider("IDD Weekly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "85", "70 International Minutes", "7 Days", "*345*8#");
        items.add(item);
        item = new OfferDataProvider("IDD Monthly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "350", "300 International Minutes", "30 Days", "*345*9#");
        items.add(item);

        // "Dial:5544" also contains letters and a colon, so when used as the code it places no
        // call from the detail screen.
        item = new OfferDataProvider("5544 Offer", "All Talkshawk and djuice subscribers are eligible for this offer.", "7", "Complete usage solution for one day as per your requirement.", "1 Day", "Dial:5544");
        items.add(item);


        item = new OfferDataProvider("7 DAY MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "86", "500 on-net minutes,SMS: 1000,50 MB", "7 Days","*345*247#");
        items.add(item);
        item = new OfferDataProvider("100 MINUTES MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "18", "100 on-net minutes, SMS:300", "1 Day","*050#");
        items.add(item);
        return items;
    }
}
