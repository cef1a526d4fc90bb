/*
 * Shows a fixed list of SMS bundles in a grid and opens SmsDetailActivity for the tapped one, with
 * banner, rectangle and interstitial ads placed around it. onCreateView inflates the layout, fills
 * the grid from getData through SmSAdapter, attaches both banner ads and preloads the
 * interstitial. A tap builds the detail Intent into the shared intent field. On even item ids a
 * loaded interstitial is shown first, and the activity starts only after the ad is dismissed; in
 * every other case the activity starts at once and the interstitial is reloaded. onDestroyView
 * releases the three ads created with that view.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.SMS;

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

public class SMSFragmentU extends Fragment {
        /**
         * Host activity, set in onCreateView by casting getActivity(); hosting this fragment in
         * any other activity throws ClassCastException there.
         */
        Ufone mMainActivity;
        GridView grid1;
        SmSAdapter gridAdapterS;
        /**
         * Detail Intent built by the latest grid tap and read later by the interstitial dismiss
         * callback, so it must be set before show() is called; it stays null until the first tap.
         */
        Intent intent;
        private AdView adView;
        private AdView adView_rectanguler;
        private InterstitialAd interstitialAd;

        public static SMSFragmentU newInstance(){
                return new SMSFragmentU();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
                mMainActivity = (Ufone) getActivity();

                grid1 =  rootView.findViewById(R.id.gridView);
                // The adapter gets a freshly built list each time the view is created, and the
                // list order is the grid order.
                gridAdapterS = new SmSAdapter(mMainActivity,R.layout.call_adapter_ufo,getData());
                grid1.setAdapter(gridAdapterS);

                mMainActivity.gridAnimation(grid1);

                // Instantiate an AdView view
                adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
                // Find the Ad Container
                LinearLayout adContainer = rootView.findViewById(R.id.banner_container);
                // Add the ad view to your activity layout
                adContainer.addView(adView);
                // Request an ad
                adView.loadAd();

                // Instantiate an AdView view
                adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

                // Find the Ad Container
                LinearLayout adContainer1 = rootView.findViewById(R.id.rectanguler_container);

                // Add the ad view to your activity layout
                adContainer1.addView(adView_rectanguler);

                // Request an ad
                adView_rectanguler.loadAd();

                // Preloaded here so it may be ready by the first tap; at click time isAdLoaded
                // decides whether it is shown.
                interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
                // Set listeners for the Interstitial Ad
                interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                                // Interstitial ad displayed callback
                        }

                        // Reached only after show() on an even-id tap, so this is where that tap's
                        // detail screen finally opens.
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                                /** 500ms delay before opening the detail screen once the interstitial is closed */
                                new Handler().postDelayed(new Runnable() {

                                        // Using handler with postDelayed called runnable run method

                                        @Override
                                        public void run() {
                                                // The fragment may have been detached during the 500
                                                // ms delay, and startActivity on a detached fragment
                                                // throws IllegalStateException, so the launch is
                                                // skipped in that case.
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

                grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // ArrayAdapter returns the SmSDataProvider stored at this
                                // position, so the cast holds.
                                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);

                                // Kept in the field rather than a local because the dismiss
                                // callback launches it later.
                                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                                intent.putExtra("detail",item.getDetail());
                                intent.putExtra("validity",item.getValidity());
                                intent.putExtra("volume",item.getVolume());
                                intent.putExtra("charges", item.getPrice());
                                intent.putExtra("code", item.getCode());
                                intent.putExtra("title", item.getTitle());

                                // Show the interstitial on every other item when it is ready
                                if (id % 2 == 0) {
                                        // ArrayAdapter reports each item's id as its position, so
                                        // even positions (0, 2, 4, ...) reach here. If the ad has
                                        // loaded, the activity waits for onInterstitialDismissed;
                                        // otherwise the else branch opens it directly.
                                        if (interstitialAd.isAdLoaded()) {
                                                interstitialAd.show();
                                        }
                                        else {
                                                startActivity(intent);
                                                // Reloading after a direct launch gives the ad a
                                                // chance to be ready for the next even-position tap.
                                                interstitialAd.loadAd();
                                        }
                                } else{
                                        // Odd positions, for example 1 or 3, never show the ad.
                                        startActivity(intent);
                                        interstitialAd.loadAd();
                                }

                        }

                });
                return rootView;
        }

        @Override
        public void onDestroyView() {
                // These ads were created with this view, and onCreateView makes new ones if the
                // view is rebuilt, so they are released with it before super runs.
                adView.destroy();
                adView_rectanguler.destroy();
                interstitialAd.destroy();
                super.onDestroyView();
        }

        /**
         * Builds twelve entries in a new list on each call. Their order is the grid order, so it
         * also decides which entries fall on even positions and can trigger the interstitial.
         */
        private ArrayList<SmSDataProvider> getData(){

                ArrayList<SmSDataProvider> list = new ArrayList<>();


                list.add(new SmSDataProvider("Night SMS Package","Re.1 + Tax is applicable on un-subscription of night package.","1","300 SMS","8 hours","SMS Sub to 609"));
                list.add(new SmSDataProvider("Ufone Uth Daily","This Bundle will automatically re-subscribe after 24 hours.","1.99","600 SMS","24 Hours","SMS Sub to 612"));
                list.add(new SmSDataProvider("Ufone Daily On-net","This Bundle will automatically re-subscribe after 24 hours.","2","500 SMS","24 Hours","SMS Sub to 611"));
                list.add(new SmSDataProvider("Ufone Daily","This Bundle will automatically re-subscribe after 24 hours.","3.99","1500 SMS","24 Hours","SMS Sub to 605"));
                list.add(new SmSDataProvider("Monthly Uth FnF Package","Ufone offers unlimited number of SMS to its Uth Package customers.","5","Unlimited","30 Days","SMS Sub to 604"));
                list.add(new SmSDataProvider("Weekly SMS Package","Ufone Uth Package customers can enjoy 1200 SMS in Rs. 10 + tax for a week.","10","1200 SMS","7 Days","SMS Sub to 608"));
                list.add(new SmSDataProvider("Fortnightly Package","Ufone Fortnightly Package offers 10,000 SMS for 14 days.","30","1000 SMS","14 Days","SMS Sub to 603"));
                list.add(new SmSDataProvider("Monthly Unlimited Package","Here are the subscription details of Monthly Unlimited Ufone SMS Package.","80","20000 SMS","30 Days","SMS Sub to 607"));
                list.add(new SmSDataProvider("45 Days SMS Package","Ufone customers can enjoy 45 days SMS package.","99","30000 SMS","45 Days","SMS Sub to 614"));
                list.add(new SmSDataProvider("Mini Super Card","This offer is only for prepaid customers","299 ","Ufone, PTCL and Vfone:500 min, Offnet:75 min, SMS & Mb's:500","15 Days","N/A"));
                list.add(new SmSDataProvider("Super Card","This offer is only for prepaid customers","520 ","Ufone, PTCL and Vfone:1000 min, Offnet:150 min, SMS & Mb's:1000","30 Days","N/A"));
                list.add(new SmSDataProvider("Yearly SMS Package","Fair Usage Policy of 100,000 SMS apply..","666","Unlimited","1 Year","SMS Sub to 601"));
                return list;
        }

}
