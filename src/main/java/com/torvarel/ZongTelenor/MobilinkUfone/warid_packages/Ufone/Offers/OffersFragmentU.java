/*
 * Shows a grid of Ufone offers and opens OfferDetailActivity for the tapped offer, sometimes after
 * an interstitial ad. onCreateView builds the grid from getData through OfferAdapter, loads a
 * banner, a rectangle ad and an interstitial, and sets the click listener. The tap handler stores
 * the detail Intent in the intent field before deciding what to do, because the interstitial's
 * dismiss callback later starts that same stored Intent. onDestroyView destroys all three ads.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Offers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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

public class OffersFragmentU extends Fragment {


    Ufone mMainActivity;
    GridView grid4;
    OfferAdapter gridAdapterO;
     /**
      * Holds the last Intent built by a grid tap. The click listener writes it and
      * onInterstitialDismissed starts it, so it has to be set before interstitialAd.show() is
      * called.
      */
     Intent intent;

    private InterstitialAd interstitialAd;
    private AdView adView, adView_rectanguler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be the Ufone activity: it is cast here, used as the adapter's Activity
        // context and asked to animate the grid.
        mMainActivity = (Ufone) getActivity();

        grid4 = (GridView) view.findViewById(R.id.gridView);
        gridAdapterO = new OfferAdapter(mMainActivity, R.layout.call_adapter_ufo, getData());
        grid4.setAdapter(gridAdapterO);
        mMainActivity.gridAnimation(grid4);

        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer_rectanguler = (LinearLayout) view.findViewById(R.id.rectanguler_container);
        adContainer_rectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();


        // One interstitial serves the whole fragment. It is loaded here and requested again after
        // each tap that opens details directly, so an ad may be ready by the next even-id tap.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            // After the ad closes, the details open half a second later. The isAdded check skips
            // startActivity if the fragment was detached in the meantime, since a detached
            // fragment cannot start activities.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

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
        });
        interstitialAd.loadAd();


        grid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, final long id) {

                 // Each extra key matches what OfferDetailActivity reads; charges carries the raw
                 // price string, such as "4.99".
                 OfferDataProvider  offerDataProvider = (OfferDataProvider) parent.getItemAtPosition(position);
                   intent = new Intent(mMainActivity, OfferDetailActivity.class);
                   intent.putExtra("detail", offerDataProvider.getDetail());
                   intent.putExtra("validity", offerDataProvider.getValidity());
                   intent.putExtra("volume", offerDataProvider.getVolume());
                   intent.putExtra("charges", offerDataProvider.getPrice());
                   intent.putExtra("code", offerDataProvider.getCode());
                   intent.putExtra("title", offerDataProvider.getTitle());



                    // Show the interstitial on every other item id
                    if (id % 2 == 0){

                        // ArrayAdapter uses the position as the item id, so this branch runs for
                        // ids 0, 2, 4 and so on. Tapping the first offer shows a loaded ad, and
                        // the details open only from the dismiss callback. Tapping the second
                        // offer (id 1) goes to the outer else and opens at once.
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }else {
                            startActivity(intent);
                            interstitialAd.loadAd();
                        }

                    }else {
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }

            }
        });

        return view;
    }

    /**
     * Releases the banner, rectangle and interstitial ads created in onCreateView before the view
     * hierarchy goes away.
     */
    @Override
    public void onDestroyView() {
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }



    /**
     * Returns a new 15-entry list in grid order. Entries whose code is "N/A" are still shown, but
     * in OfferDetailActivity the activate button places no call for them, because "N/A" is not
     * made only of digits, '*' and '#'.
     */
    private ArrayList<OfferDataProvider> getData() {
        ArrayList<OfferDataProvider> dataList = new ArrayList<OfferDataProvider>();

        dataList.add(new OfferDataProvider("Super Recharge Offer", "This offer is only for prepaid customers", "40 ", "Ufone, PTCL and Vfone:300 min, Offnet:10 min, SMS & Mb's:300", "2 Days", "N/A"));
        dataList.add(new OfferDataProvider("1 Paisa IDD Offer", "Canada,USA and UK only.", "4.99", "1 paisa/Sec.", "Any time", "*2288#"));
        dataList.add(new OfferDataProvider("Sim Lagao Offer", "Call Set Up Charges will be 15 paisa/ Call", "0", "3000 Min, Sms and 3 Gb Data", "30 Days", "*5000#"));
        dataList.add(new OfferDataProvider("Saudi Arabia, UAE,Iran", "For both landline and mobile numbers", "2.99", "20 Seconds", "Till mid-night", "*226#"));
        dataList.add(new OfferDataProvider("Bahrain % Kuwait", "For both landline and mobile numbers", "1.99", "20 Seconds", "Till mid-night", "*226#"));
        dataList.add(new OfferDataProvider("Qatar Offer", "For both landline and mobile numbers", "3.99", "20 Seconds", "Till mid-night", "*226#"));
        dataList.add(new OfferDataProvider("International SMS Bucket", "Lowest SmS rates to various destinations of the world.", "4.99", "100 SMS", "24 Hours", "*6055#"));
        dataList.add(new OfferDataProvider("Uk,USA, Canada Aadha Ghanta", "Add 22 before dialing your desire number and start talking as you can.", "12.50", "30 Minutes", "Any Time when you want to call", "N/A"));
        dataList.add(new OfferDataProvider("India & Bangladesh", "For both landline and mobile numbers", "1.20", "20 Seconds", "Till mid-night", "*226#"));
        dataList.add(new OfferDataProvider("Afghanistan Offer", "For onlu Etisalat Afghanistan", "3.50", "20 Seconds", "Till mid-night", "N/A"));
        dataList.add(new OfferDataProvider("Gujrat To Europe", "2 Paisa/Sec, 24 hours a day" , "0", "2 Paisa/Sec", "Any Time", "*2267#"));
        dataList.add(new OfferDataProvider("Super Card", "This offer is only for prepaid customers", "520 ", "Ufone, PTCL and Vfone:1000 min, Offnet:150 min, SMS & Mb's:1000", "30 Days", "N/A"));
        dataList.add(new OfferDataProvider("Super Card Plus", "This offer is only for prepaid customers", "599 ", "Ufone, PTCL and Vfone:1200 min, Offnet:180 min, SMS & Mb's:1200", "30 Days", "N/A"));
        dataList.add(new OfferDataProvider("Mini Super Card", "This offer is only for prepaid customers", "299 ", "Ufone, PTCL and Vfone:500 min, Offnet:75 min, SMS & Mb's:500", "15 Days", "N/A"));
        dataList.add(new OfferDataProvider("Super Recharge Offer", "This offer is only for prepaid customers", "40 ", "Ufone, PTCL and Vfone:300 min, Offnet:10 min, SMS & Mb's:300", "2 Days", "N/A"));

        return dataList;
    }

}
