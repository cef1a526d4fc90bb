/*
 * Lists a fixed set of Ufone call packages in a grid and opens the detail screen for a tapped
 * package, with banner, rectangle and interstitial ads mixed in. onCreateView builds the list from
 * getData, binds it through CallAdapter, loads the ads and sets the click listener. A click stores
 * a detail intent in the shared intent field. On an even item id it shows the interstitial if one
 * is loaded, and the interstitial's dismiss callback later starts that stored intent. Every other
 * path starts the intent at once and requests a fresh interstitial. onDestroyView destroys all
 * three ad objects that onCreateView made.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Call;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Ufone;

import java.util.ArrayList;

public class CallFragmentU extends Fragment {
    /**
     * The host activity, cast in onCreateView; the host must be a Ufone or that cast fails.
     */
    Ufone mMainActivity;
    GridView grid2;
    CallAdapter gridAdapterC;
    Button Back;
    Button Next;
    RelativeLayout Show;
    /**
     * The detail intent of the most recent tap, set by the click listener and started by the
     * interstitial dismiss callback; a new tap before dismissal replaces it.
     */
    Intent intent;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private AdView adView_rectanguler;

    /**
     * Factory with no arguments; no bundle is needed because the data comes from getData.
     */
    public static CallFragmentU newInstance() {

        return new CallFragmentU();
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        mMainActivity = (Ufone) getActivity();

        grid2 = (GridView) rootView.findViewById(R.id.gridView);

        // The grid gets a new list from getData each time the view is created, so the order in
        // getData is the tile order.
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.call_adapter_ufo, getData());
        grid2.setAdapter(gridAdapterC);
        mMainActivity.gridAnimation(grid2);


        // The ads take the activity, not the fragment, as their context, and are added to
        // containers in this fragment's layout.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner1), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler1), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout rectangulerContainer=(LinearLayout) rootView.findViewById(R.id.rectanguler_container);
        rectangulerContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        // The interstitial is loaded once here, and loaded again after each direct start, so a
        // fresh load is requested ahead of the next even tap.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Waits 500 ms after the ad closes before opening the detail screen; isAdded skips
                // the start if the fragment was detached in that time, since startActivity on a
                // detached fragment throws.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            startActivity(intent);
                        }
                    }
                },500);

            }

            // A failed load is ignored; isAdLoaded then stays false, so even taps start the detail
            // screen directly.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();

        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // getItemAtPosition returns the adapter's item, the same object getView bound to
                // that tile.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(pos);


                // The extra keys must match the ones CallDetailActivity reads; "charges" carries
                // the price.
                intent = new Intent(mMainActivity, CallDetailActivity.class);

                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // ArrayAdapter uses the position as the item id, so this is true for tiles 0, 2, 4
                // and so on. Tapping the third tile (id 2) with an ad loaded shows the ad and
                // leaves the start to onInterstitialDismissed, while the second tile (id 1) always
                // opens at once.
                if (id%2==0){
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                        // Returning here avoids a second start, since the dismiss callback opens
                        // the detail screen.
                        return;
                    } else {
                        startActivity(intent);
                        // No ad was ready, so the detail screen opens now and a new interstitial
                        // is requested for a later tap.
                        interstitialAd.loadAd();
                        return;
                    }
                }else {
                    startActivity(intent);
                    interstitialAd.loadAd();

                }

            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Destroys the three ad objects made in onCreateView; the next onCreateView builds new
        // ones.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Builds the package list in a fixed order. Each entry passes six strings to CallDataProvider,
     * and the last one is the code that the detail screen dials or shares.
     */
    private ArrayList<CallDataProvider> getData() {


        ArrayList<CallDataProvider> imageItems = new ArrayList<CallDataProvider>();
        imageItems.add(new CallDataProvider("Sim Lagao Offer", "Call Set Up Charges will be 15 paisa/ Call", "0", "3000 Min, Sms and 3 Gb Data", "30 Days", "*5000#"));
        imageItems.add(new CallDataProvider("Ufone Ramzan Offer ", "Make calls from Seher to Iftar for just Rs. 6 + tax/day.", "6", "Unlimited onnet Calls", "1 Day (3AM to 7PM.)", "*6161#"));
        imageItems.add(new CallDataProvider("30 Paisa Offer", "Additional charges of 15 paisa per call will be charged."
                +"Ucircle is not available with this offer", "0", "30 Paisa/30 Sec", "Unlimited", "*3030#"));
        imageItems.add(new CallDataProvider("Super Sasta Package", "Additional charges of 15 paisa per call will be charged.", "0.85", "Rs.0.85+tax/30 sec", "24 Hours", "*5678#"));
        imageItems.add(new CallDataProvider("UWon", "Additional charges of 15 paisa per call will be charged."
                +"Ucircle is not available with this offer", "2", "Rs.2/min on all network", "Unlimited", "*444*1#"));
        imageItems.add(new CallDataProvider("Uth Student Offer", "Additional charges of 15 paisa per call will be charged."
                +"Ucircle is not available with this offer", "3", "Ufone to Ufone Rs.0.75/Hour", "24 Hours", "*202#"));
        imageItems.add(new CallDataProvider("Super 5 Offer","Additional charges of 15 paisa per call will be charged.","5","Unlimited calls to Ufone, PTCL, Vfone+Unlimited SMS(valid from 5am-5pm)","24 Hours","*5252#"));
        imageItems.add(new CallDataProvider("3 pe 3","Additional charges of 15 paisa per call will be charged.","5","Unlimited calls for 3 hours to all ufone, PTCL, vfone numbers(except 5pm-9pm)","3 Hours from Subscription","*343#"));
        imageItems.add(new CallDataProvider("Ufone Power Hour","This Offer is available on all prepaid packages","6","60 Min, Sms& Mb","1 Hours","*99#"));
        imageItems.add(new CallDataProvider("Din Bhar Offer","Additional charges of 15 paisa per call will be charged.","7","Unlimited calls to all Ufone, PTCL and Vfone numbers from 9am-5pm","24 Hours","*445#"));
        imageItems.add(new CallDataProvider("Ufone 24 Ghantay Package","Offer is valid from time of subscription to 12 AM of the same day.","8.99","68400 Min, Sms& Mb","1 Day","*5700#"));
        imageItems.add(new CallDataProvider("Super Call Offer","Additional charges of 15 paisa per call will be charged."
                +"Ucircle is not available with this offer","10","Rs.3.89/hour Ufone to Ufone","24 Hours","*45#"));
        imageItems.add(new CallDataProvider("24 Ghanty Offer","Additional charges of 15 paisaper call will be charged.","11.99","Unlimited on-net minutes.","24 Hours","*2424#"));
        imageItems.add(new CallDataProvider("Daily Pakistan Offer","Additional charges of 15 paisa per call will be charged.","18","Unlimited on-net minutes+Unlimited MBs","24 Hours","*888#"));
        imageItems.add(new CallDataProvider("Super Recharge Offer","This offer is only for prepaid customers","43 ","Ufone, PTCL and Vfone:300 min, Offnet:10 min, SMS & Mb's:300","2 Days","300"));
        imageItems.add(new CallDataProvider("Power Pack (Asli Chapphar Phar Offer)","Additional charges of 15 paisa per call will be charged.","80","100 on-net mins+100 SMS+1000 MBs","7 Days","*5050#"));
        imageItems.add(new CallDataProvider("Weekly Pakistan Offer","Additional charges of 15 paisa per call will be charged.","100","Unlimited on-net minutes+100 MBs","7 Days","*8888#"));
        // A code such as "N/A" or "Load Ufone Super Card" holds characters other than digits, '*'
        // and '#', so the activate button on its detail screen places no call; a plain number such
        // as "300" above does pass.
        imageItems.add(new CallDataProvider("Ufone Super Minutes Package","You can go to any retailer and load Rs. 100 for Super Minutes Package","100","75 Offnet Min","7 Days","N/A"));
        imageItems.add(new CallDataProvider("Din Bhar Offer","Additional charges of 15 paisa per call will be charged.","150","Unlimited calls to all Ufone, PTCL and Vfone numbers from 9am-5pm","Daily","*4455#"));
        imageItems.add(new CallDataProvider("Mini Super Card","This offer is only for prepaid customers","299 ","Ufone, PTCL and Vfone:500 min, Offnet:75 min, SMS & Mb's:500","15 Days","N/A"));
        imageItems.add(new CallDataProvider("Monthly Pakistan Offer","Additional charges of 15 paisa per call will be charged.","418","Unlimited calls to all Ufone, PTCL and Vfone numbers+ 400 MBs","30 Days","*8888#"));
        imageItems.add(new CallDataProvider("Super Card","Additional charges of 15 paisa per call will be charged.","499","1000-net minutes+1000 SMS+150 off-net min+1000 MB","30 Days","Load Ufone Super Card"));
        imageItems.add(new CallDataProvider("Super Card","This offer is only for prepaid customers","520 ","Ufone, PTCL and Vfone:1000 min, Offnet:150 min, SMS & Mb's:1000","30 Days","N/A"));
        imageItems.add(new CallDataProvider("Super Card Plus","Additional charges of 15 paisa per call will be charged.","599","1200-net minutes+1200 SMS+200 off-net min+1200 MB","30 Days","Load Ufone Super Card"));
        imageItems.add(new CallDataProvider("Postpay Super Load","Additional charges of 15 paisa per call will be charged.","999","2000 on-net min+2000 SMS+2000 MBs+300 off-net mins","3 Hours from Subscription","*6699#"));

        // Returns a new list on each call, and the adapter keeps it as its data.
        return imageItems;
    }

}
