/*
 * Shows a fixed grid of offers through OfferAdapter, with banner and rectangle ads and one
 * interstitial ad. Tapping a cell stores an OfferDetailActivity intent that carries the offer's
 * fields as extras. For even item ids, a loaded interstitial is shown first, and its dismiss
 * callback later starts the stored intent. Otherwise the detail screen opens at once and a new
 * interstitial load is requested. The intent field is the state shared between the click listener
 * and the ad listener. All three ads are destroyed in onDestroyView.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Offers;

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

public class OffersFragmentZ extends Fragment {
    GridView grid4;
    OfferAdapter gridAdapterO;
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;

    Zong mMainActivity;
    /**
     * Written by each click and read later by the dismiss callback, so dismissing the ad opens the
     * offer tapped last.
     */
    Intent intent;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public OffersFragmentZ() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_call_mob, container,
                false);


        // The host must be Zong; it supplies gridAnimation and serves as the adapter's Activity
        // context.
        mMainActivity = (Zong) getActivity();

        grid4 = (GridView) layout.findViewById(R.id.gridView);
        // sms_adapter_zon must contain the ids that OfferAdapter looks up: pkg_title, price,
        // volume and activate.
        gridAdapterO = new OfferAdapter(mMainActivity, R.layout.sms_adapter_zon, getData());
        grid4.setAdapter(gridAdapterO);
        mMainActivity.gridAnimation(grid4);


        adView=new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) layout.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        adView_rectanguler=new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer_rectangle = (LinearLayout) layout.findViewById(R.id.rectanguler_container);
        adContainer_rectangle.addView(adView_rectanguler);
        adView_rectanguler.loadAd();


        // Loaded once when the view is created. Further loads are requested only by clicks that
        // open the details directly.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Waits 500 ms after the ad closes. isAdded stops startActivity from running on a
                // fragment that is no longer attached, which would throw IllegalStateException.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (isAdded()) {
                            startActivity(intent);
                        }                    }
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
        interstitialAd.loadAd();


        grid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View itemView, int position, long id) {
                // Returns the OfferDataProvider at that cell's position from the adapter.
                OfferDataProvider item = (OfferDataProvider) parentView.getItemAtPosition(position);
                intent = new Intent(mMainActivity, OfferDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Show the interstitial on every other item before opening the details
                if (id % 2 == 0) {
                    // When the ad is shown, the detail activity starts from
                    // onInterstitialDismissed. When it is not loaded yet, the details open
                    // immediately and another load is requested.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }else {
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                } else {
                    startActivity(intent);
                    interstitialAd.loadAd();
                }
            }
        });

        return layout;
    }

    @Override
    public void onDestroyView() {
        // Releases the two banners and the interstitial made in onCreateView. This assumes
        // onCreateView ran.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Returns a new list of 18 fixed offers on every call. List order is grid order, and it also
     * fixes which offers fall on even positions.
     */
    private ArrayList<OfferDataProvider> getData() {
        final ArrayList<OfferDataProvider> imageItems = new ArrayList<OfferDataProvider>();


        imageItems.add(new OfferDataProvider("Zong SIM Lagao Offer", "Customers will receive 50 Zong FREE Minutes / 50 SMS / 5MB Daily internet upto 2 Months", "50", "6000 Min + SMS and 3000 MB", "60 Days Days", "*2244#"));
        imageItems.add(new OfferDataProvider("Zong New SIM Offer", "New Zong Prepaid SIMs activated and MNP only", "0", "2000 Mb", "3 Days", "*10#"));
        imageItems.add(new OfferDataProvider("International Raabta Ticket", "Afghanistan,Iran,Iraq in Rs.2.49/15 Sec and Saudia Arabia,Oman,QatarYemen,Bahrain,QatarSri Lanka,UAE 2.22/15 Sec.", "2.22", "2.22+tax/15 Sec.", "1 Day", "*747#"));
        imageItems.add(new OfferDataProvider("Saudia Arabia Per Min Offer", "Call KSA in just Rs.5/min", "25/Month", "Rs.5+tax/min", "30 Days", "*3626#"));
        imageItems.add(new OfferDataProvider("One Rupee Offer", "Valid for Uk, Denmark,France, Germany,Spain, USA, Canada and Italy for landline", "1", "1/Minute", "Daily", "*1111#"));

        imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 1", "Get 15 Min in Rs.100 for 7 days", "100", "15 Minutes", "7 Days", "*6966#"));
        imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 2", "Get 30 Min in Rs.200 for 15 days", "200", "30 Minutes", "15 Days", "*6966#"));
        imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 3", "Get 75 Min in Rs.500 for 1 Month", "500", "75 Minutes", "30 Days","*6966#"));
        imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 4", "Get 150 Min in Rs.1000 for 1 Month", "1000", "150 Minutes", "30 Days", "*6966#"));
        imageItems.add(new OfferDataProvider("Batooni Flight Daily", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "10", "12 Minutes", "1 Day", "*138#"));
        imageItems.add(new OfferDataProvider("Batooni Flight Weekely", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "50", "60 Minutes", "7 Days","*138#"));
        imageItems.add(new OfferDataProvider("Batooni Flight 15 Days", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "100", "120 Minutes", "15 Days","*138#"));
        imageItems.add(new OfferDataProvider("Haftawar Load Offer", "For deactivation SMS 'unsub weekly250' to 6464", "180", "1500 Onnet Min, 75 Offnet Min,SMS:1500,MBs:1500 + 4096 MB WhatsApp", "7 Days", "*70#"));
        imageItems.add(new OfferDataProvider("Kashmir Offer", "To subscribe Zong Kashmir Offer Write SMS 'AJK' and send it to 522 ", "10", "Get Unlimited call to Zong No. from Kashmir & 1Mb internet.", "1 Day", "SMS 'AJK' send to 522"));
        imageItems.add(new OfferDataProvider("Shandaar Offer", "The offer will not be auto-recursive and will expire at midnight", "10", "Onnet Min:Unlimited,SMS:800,MBs:50", "1 Day", "*999#"));
        imageItems.add(new OfferDataProvider("Non Stop Offer", "For deactivation SMS unsub to 7141", "10", "Onnet Min:Unlimited (except 7pm-10pm)", "Midnight same day", "*777#"));

        imageItems.add(new OfferDataProvider("Batooni Flight Monthly 1", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "500", "600 Minutes", "30 Days","*138#"));
        imageItems.add(new OfferDataProvider("Batooni Flight Monthly 2", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "1000", "1200 Minutes", "30 Days","*138#"));


        return imageItems;
    }


}
