/*
 * Lists the hard-coded call packages in a grid and opens the detail screen for the tapped package,
 * sometimes behind an interstitial ad. onCreateView builds the grid and adapter, adds banner and
 * rectangle ads, and starts loading an interstitial. The item click listener stores the detail
 * intent in a shared field, and the interstitial's dismiss callback later starts that same intent.
 * On even item ids a loaded interstitial is shown first; otherwise the detail screen opens at once
 * and a new interstitial is requested. The ad objects made in onCreateView are destroyed in
 * onDestroyView.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.Call;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.Mobilink;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

import java.util.ArrayList;

public class CallFragmentM extends Fragment {

    GridView grid2;
    CallAdapter gridAdapterC;

    Mobilink mMainActivity;
    RelativeLayout Show;
    Button Next,Back;
    /**
     * Set by each grid tap and read by the interstitial dismiss callback, which has no other way
     * to know which package was chosen.
     */
    Intent intent;

    private AdView adView_rectanguler;
    private AdView adView;
    private InterstitialAd interstitialAd;

    public CallFragmentM() {
        // Empty constructor required for fragment subclasses
    }
    /**
     * Returns a fragment with no arguments; the packages come from getData rather than from a
     * bundle.
     */
    public static CallFragmentM newInstance() {
        return new CallFragmentM();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be a Mobilink activity or this cast throws, and CallAdapter also needs an
        // Activity to inflate its cells.
        mMainActivity = (Mobilink) getActivity();
        grid2 = (GridView)view.findViewById(R.id.gridView);
        // Cells use the call_adapter_mob layout, which must contain the ids CallAdapter looks up.
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.call_adapter_mob, getData());
        // The adapter keeps this same list, so the grid shows entries in getData order.
        grid2.setAdapter(gridAdapterC);
        mMainActivity.gridAnimation(grid2);

        // The banner and rectangle ads take their placement ids from string resources and are
        // added to containers inside this fragment's layout before loading.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner1), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.banner_container);

        // Add the ad view to the fragment layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler1), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rectanguler = (LinearLayout) view.findViewById(R.id.rectanguler_container);

        // Add the ad view to the fragment layout
        adContainer_rectanguler.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();


        // Loading starts here so an ad may be ready by the first even-id tap.
        interstitialAd = new InterstitialAd(mMainActivity,getResources().getString(R.string.placement_id_interstitial) );
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The detail screen opens 500 ms after the ad closes, and only if the fragment is
                // still attached, since Fragment.startActivity throws when it is not.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (CallFragmentM.this.isAdded()) {
                            CallFragmentM.this.startActivity(intent);
                        }
                    }
                },500);
            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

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
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // For this ArrayAdapter, the item is the CallDataProvider at that list position.
                CallDataProvider item=(CallDataProvider) parent.getItemAtPosition(position);
                intent =new Intent(mMainActivity,CallDetailActivity.class);
                // These keys must match the ones CallDetailActivity reads, and the price travels
                // under charges.
                intent.putExtra("detail",item.getDetail());
                intent.putExtra("validity",item.getValidity());
                intent.putExtra("volume",item.getVolume());
                intent.putExtra("charges",item.getPrice());
                intent.putExtra("code",item.getCode());
                intent.putExtra("title",item.getTitle());
                // ArrayAdapter uses the position as the id, so only the first, third, fifth and
                // further odd-numbered cells can show the ad. Tapping position 2 with an ad ready
                // shows the ad and opens the details after it is dismissed, while tapping position
                // 3 opens them at once.
                if ((id%2)==0) {
                    if (interstitialAd.isAdLoaded()) {
                        // The detail screen is not started here; the dismiss callback starts it
                        // from the intent field.
                        interstitialAd.show();
                    } else {
                        // No ad is ready, so the details open directly and another load is
                        // requested for a later tap.
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                }else {
                    startActivity(intent);
                    // Requests an interstitial again so one may be loaded for the next even-id
                    // tap.
                    interstitialAd.loadAd();

                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // The ad objects belong to this view, since onCreateView makes new ones each time it runs,
        // so they are released with it.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Builds a fresh list of 23 packages on each call. List order is grid order, so moving an
     * entry changes its position and whether a tap on it can show an interstitial.
     */
    private ArrayList<CallDataProvider> getData(){
        final ArrayList<CallDataProvider> imageItems=new ArrayList<CallDataProvider>();
        imageItems.add(new CallDataProvider("Lambi Baat offer","Call Setup fee of R.0.12 will be charged on the first + for each call", "0","On-net free after 3 minutes","Lifetime","*326#"));
        imageItems.add(new CallDataProvider("Jazz Easy","Call Setup fee of R.0.12 will be charged on the first + for each call", "No Subscription Charges","Rs. 2.65/Min, 2.05/SMS  Rs.3.60/MB","Lifetime","*305#"));
        imageItems.add(new CallDataProvider("Jazz Budget","Call Setup fee of R.0.12 will be charged on the first + for each call", "No Subscription Charges","Rs. 2.4/Min,  Rs 2.05 incl tax/SMS, Rs.3.60/MB","Lifetime","*301#"));
        imageItems.add(new CallDataProvider("Jazz Champion","Call Setup fee of R.0.12 will be charged on the first + for each call", "No Subscription Charges","Rs. 1.20 (Incl Tax)/30Sec, Rs.3.60/MB,,  Rs. 1.8 (Incl Tax)/SMS","Lifetime","*337#"));
        imageItems.add(new CallDataProvider("Student Bundle","Call Setup fee of R.0.12 will be charged on the first + for each call", "3.6","Unlimited Minutes","All Day except 6PM to 9Pm","*3000#"));
        imageItems.add(new CallDataProvider("Har 30 Second ","This offer does not apply on FNF numbers", "6","Rs. 0.78/30Sec","30 Days","*750#"));
        imageItems.add(new CallDataProvider("Super Daily Offer","Un-Subscription: *212*4#,Info String: *212*3#", "14","Jazz+Warid : 300 Mins","1 Day","*212#"));
        imageItems.add(new CallDataProvider("Har Din Bundle","Un-Subscription: *114*4*4#, Status String: *114*4*2#", "21.51","On-net 500 Minutes + 50 MB","1 Day","*114*4#"));
        imageItems.add(new CallDataProvider("3 Day Bundle","Un-subscription:  *211*4#, Call Setup fee of R.0.12 will be charged on the first + for each call", "36","On-net 500 Minutes","48 hours","*211#"));
        imageItems.add(new CallDataProvider("Jazz Haftawar All Rounder Package","Offer is valid for entire North except Rawalpindi and Islamabad cities.", "84","Jazz+ Warid: 1000 Mins, Offnet:50, SMS:1000, 250 MB","7 Days","*747#"));
        imageItems.add(new CallDataProvider("Haftawar Offer","Un-Subscription: *407*4#, Status String: *407*2#, Info String: *407*3#", "85","1000 Jazz & Warid Minutes , 100 MB, SMS:1000","7 Days","*407#"));
        imageItems.add(new CallDataProvider("J999","Postpaid Package , Get Bill/Incentive details:Dial *1111#", "999 (Excl. Tax)","Unlimited* Jazz + Warid Minutes,Offnet: 500 Min , 2000 MB, SMS:1000","30 Days","*443#"));
        imageItems.add(new CallDataProvider("4G SIM offer","Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#", "0","4GB + 400 Jazz/ Warid Mins & 4000 SMS","7 Days","*443*30#"));
        imageItems.add(new CallDataProvider("Weekly All Network Offer","Info String: *700*3#, Un-Subscription: *700*4# & Status String: *700*2#", "120","Jazz+Warid:1000 Mins, Off-net:50 Min, 200 MB, SMS: 1000","7 Days","*700#"));
        imageItems.add(new CallDataProvider("Weekly Super Duper","Bundle Information: *770*3# & Status: *770*2#.", "170","1500 Min& sms,25 offnet, 1.5 Gb","7 Days","*770#"));
        imageItems.add(new CallDataProvider("Jazz Supreme Hybrid Package ","Offer is valid only for: Quetta, Mandi Bahauddin, Pishin, Phalia, Dinga", "299","1000 Min& sms,100 offnet, 100 Mb","30 Days","*3500#"));
        imageItems.add(new CallDataProvider("Monthly Hybrid Bunble","Un-Subscription: *430*4#, Status String: *430*2#, Info String: *430*3#", "390","10000 Jazz & Warid Minutes(daily 333 minutes) ,1000 MB, SMS:10000","30 Days","*430#"));
        imageItems.add(new CallDataProvider("Monthly Super Duper","All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 30th calander day.", "499","Jazz+Warid:1500 Mins, Off-net:100 Mins , 2000 MB + 1500 SMS","30 Days","*706#"));
        imageItems.add(new CallDataProvider("Jazz Monthly All Rounder Package","Limited time offer. Company reserves the right to withdraw the offer at any time", "499","200 offnet min,1500 sms,all net Calls, 5 Gb data","30 Days","*2000#"));
        imageItems.add(new CallDataProvider("Jazz Gold Monthly Package","Un-Subscription:  *707*4#", "590","1800 onnet min&sms, 180 offnet min, 1.8 Gb","30 Days","*707#"));
        imageItems.add(new CallDataProvider("Monthly Super Duper Plus","All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 30th calander day.", "799","Jazz+Warid:3000 Mins, Off-net:200 Mins + 5000 MB's + 3000 SMS","30 Days","*707#"));
        imageItems.add(new CallDataProvider("LBC KPK","Available in only: Peshawar, Bajaur Agency, Kurram Agency, Khyber Agency, Charsada, Chakwal, Talagang, Mardan, Jhelum, Mehmand Agency, Taxila, Attock, Mansehra and other areas.", "9.99","Unlimited Jazz + Warid Minutes,SMS:1500 100 Mb","1 Day","*291#"));
        imageItems.add(new CallDataProvider("Day Bundle(12am-7pm)","Un-Subscription: *340*4#, Status String: *340*2#", "10","On-net Unlimited Minutes +20 Mb + 150 SMS","1 Day (12am-7pm)","*340#"));



        return imageItems;
    }

}
