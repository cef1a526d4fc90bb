/*
 * Shows a fixed grid of SMS bundle offers inside the host activity and opens SmsDetailActivity for
 * the tapped one, with ads around the grid. onCreateView builds the list from getData, binds it
 * through SmSAdapter, adds and loads a banner and a rectangle ad, and preloads an interstitial. A
 * tap packs the item's fields into the shared intent field. On even item ids the interstitial is
 * shown first when loaded, and its dismissal callback later starts that same intent. onDestroyView
 * releases the three ads made in onCreateView.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.SMS;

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

public class SMSFragmentT extends Fragment {

    /**
     * Detail intent from the last grid tap. It is kept as a field so the interstitial's dismissal
     * callback, which runs after the tap handler has returned, can start it.
     */
    Intent intent;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdView adView_rectanguler;

    public static SMSFragmentT newInstance() {
        return new SMSFragmentT();
    }

    /**
     * Set by casting getActivity() in onCreateView, so the fragment must be attached to that
     * activity type or view creation fails with a ClassCastException.
     */
    Telenor mMainActivity;


    GridView grid1;
    SmSAdapter gridAdapterS;



    public SMSFragmentT() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);


        mMainActivity = (Telenor) getActivity();



        grid1 = (GridView) rootView.findViewById(R.id.gridView);

        // The host activity is passed as the context because SmSAdapter casts its context to
        // Activity to get an inflater.
        gridAdapterS = new SmSAdapter(mMainActivity, R.layout.call_adapter_tel, getData());

        grid1.setAdapter(gridAdapterS);

        mMainActivity.gridAnimation(grid1);


        // Each ad object built here is destroyed in onDestroyView, so every view creation pairs
        // with one release.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);


        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);


        adContainer.addView(adView);


        adView.loadAd();

        //rect
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerRec = (LinearLayout) rootView.findViewById(R.id.rectanguler_container);
        adContainerRec.addView(adView_rectanguler);
        adView_rectanguler.loadAd();
        //rect


        //Interstital Ad Load
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        // Only the dismissal callback does any work. A failed load just leaves isAdLoaded false,
        // so even-id taps then start the detail screen directly.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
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
            public void onInterstitialDismissed(final Ad ad) {
                // The start is delayed by 500 ms after dismissal. Handler() binds to the current
                // thread's looper, so the Runnable runs on that thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may be removed during the delay, and startActivity on a
                        // fragment that is not added throws IllegalStateException.
                        if (isAdded()) {
                            startActivity(intent);
                        }
                    }
                }, 500);
            }
            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        interstitialAd.loadAd();

        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's adapter is an ArrayAdapter, so this returns the SmSDataProvider
                // stored at that index.
                SmSDataProvider gridData = (SmSDataProvider) parent.getItemAtPosition(position);
                // Built before the ad decision, so the direct start and the delayed start after
                // the interstitial carry the same extras.
                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                intent.putExtra("detail", gridData.getDetail());
                intent.putExtra("validity", gridData.getValidity());
                intent.putExtra("volume", gridData.getVolume());
                intent.putExtra("charges", gridData.getPrice());
                intent.putExtra("code", gridData.getCode());
                intent.putExtra("title", gridData.getTitle());
                // ArrayAdapter reports each item's id as its position, so this branch covers
                // positions 0, 2, 4 and so on. For example, position 2 tries the interstitial,
                // while position 1 opens the detail directly.
                if (id % 2 == 0) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        // After a direct start, the interstitial is requested again so a later
                        // even-position tap can show it.
                        interstitialAd.loadAd();
                    }
                } else {
                    startActivity(intent);
                    interstitialAd.loadAd();
                }

            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }


    /**
     * Builds a new list on each call. The order here is the grid order, so it decides which
     * entries land on even positions for the interstitial check. The strings are passed as
     * written, so text such as "(inclusive Tax)" is displayed unchanged.
     */
    private ArrayList<SmSDataProvider> getData() {
        final ArrayList<SmSDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new SmSDataProvider("Daily SMS Bundle", "TalkShawk customers can subscribe this offer.", "4", "240 SMS", "1 Day", "*345*116#"));
        imageItems.add(new SmSDataProvider("5 Day SMS Bundle", "TalkShawk customers can subscribe this offer.", "7", "300 SMS", "5 Days", "*345*015#"));
        imageItems.add(new SmSDataProvider("Daily SMS Bundle", "Dujuice customers can subscribe this offer.", "2", "300 SMS", "Daily", "*2*2*1#"));
        imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "Dujuice customers can subscribe this offer. ", "10", "1200 SMS +100 Mb for Whatsapp", "7 Days", "*2*2*2#"));
        imageItems.add(new SmSDataProvider("Monthly Plus SMS Bundle ", "200 MB WhatsApp ", "35", "3500 SMS + 200 Mb for WhatsApp", "15 Days", "*2*2*5#"));
        imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "TalkShawk customers can subscribe this offer.", "11", "1200 SMS", "7 Days", "*345*117#"));
        imageItems.add(new SmSDataProvider("15 Day Economy SMS Bundle", "TalkShawk customers can subscribe this offer.", "14.50", "600 SMS", "15 Days", "*345*112#"));
        imageItems.add(new SmSDataProvider("Monthly SMS Bundle", "TalkShawk customers can subscribe this offer.", "40", "6000 SMS", "30 Days", "*345*363#"));
        imageItems.add(new SmSDataProvider("Easy Card", "All TalkShawk customers can subscribe this offer ", "350", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days", "N/A"));
        imageItems.add(new SmSDataProvider("Monthly SMS Bundle", "Dujuice customers can subscribe this offer. ", "40", "10000 SMS + 300 WhatsApp and Facebook", "30 Days", "*2*2*3#"));
        imageItems.add(new SmSDataProvider("Monthly Plus SMS Bundle ", "Dujuice customers can subscribe this offer. ", "80", "12000 SMS + 500 WhatsApp and Facebook", "30 Days", "*2*2*4#"));
        imageItems.add(new SmSDataProvider("SMS Minutes Bundle", "Djuice customers can subscribe this offer,12 Telenor Minutes.", "11.95", "700 SMS", "7 Days", "*345*105#"));
        imageItems.add(new SmSDataProvider("SMS Bundle 30", "All Pospaid customers are eligible for this offer.", "40.33 (inclusive Tax)", "250 SMS", "Basic Monthly", "*345*761#"));
        imageItems.add(new SmSDataProvider("SMS Bundle 60", "All Pospaid customers are eligible for this offer.", "80.66 (inclusive Tax)", "600 SMS", "Monthly", "*345*762#"));
        imageItems.add(new SmSDataProvider("SMS Bundle 200", "All Pospaid customers are eligible for this offer.", "268.88 (inclusive Tax)", "6000 SMS", "Monthly", "*345*763#"));

        return imageItems;

    }





}
