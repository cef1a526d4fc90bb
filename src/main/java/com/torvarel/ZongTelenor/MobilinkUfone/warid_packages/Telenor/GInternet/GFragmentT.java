/*
 * Presents a fixed catalogue of internet bundles in a grid, with banner and rectangle ads, and
 * opens a detail screen for the tapped bundle. onCreateView inflates the layout, fills the grid
 * from getData through GAdapter, starts the ads and installs the tap listener, and onDestroyView
 * releases the three ads it created. A tap copies the entry's fields into the shared intent field.
 * It then either starts the detail activity at once or shows an interstitial, whose dismissal
 * callback starts that same intent half a second later. The host activity must be a Telenor, since
 * it is cast to that type and used for the adapter, the grid animation and every ad.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.GInternet;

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

public class GFragmentT extends Fragment {

    /**
     * The grid and its adapter are rebuilt on every onCreateView, so they last only as long as the
     * fragment's current view.
     */
    GridView grid3;
    GAdapter gridAdapterG;
    /**
     * Captured in onCreateView by casting getActivity; a host of any other type fails there with a
     * ClassCastException.
     */
    Telenor mMainActivity;

    /**
     * Both ad views and the interstitial are created once per view and destroyed in onDestroyView,
     * so they never outlive the view that holds them.
     */
    private AdView adView,adView_rectanguler;
    private InterstitialAd interstitialAd;

    /**
     * Returns a fragment with no arguments; all its content comes from getData, so no Bundle is
     * needed.
     */
    public static GFragmentT newInstance() {
        return new GFragmentT();
    }

    public GFragmentT() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_call_mob,container ,false);

        mMainActivity= (Telenor) getActivity();

        //gridMobile
        grid3 = (GridView) rootView.findViewById(R.id.gridView);

        // The adapter receives a freshly built list, so each recreated view starts from the same
        // 33 entries in the same order.
        gridAdapterG = new GAdapter(mMainActivity, R.layout.call_adapter_tel, getData());

        grid3.setAdapter(gridAdapterG);

        // Called after setAdapter so the animation runs on a grid that already holds its items.
        mMainActivity.gridAnimation(grid3);

        // The banner is created in code, added to the layout's banner_container, and only then
        // asked to load.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Same steps for the 250-high rectangle ad, which goes into its own rectanguler_container.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rectanguler = (LinearLayout) rootView.findViewById(R.id.rectanguler_container);

        // Add the ad view to your activity layout
        adContainer_rectanguler.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();

        // The interstitial is loaded up front so one can be ready for the first even-id tap; if it
        // is not ready, that tap opens the detail screen directly.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {

                // On dismissal the detail screen opens after a 500 ms delay, using whatever intent
                // the latest tap stored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may be detached during the delay, and startActivity on an
                        // unattached fragment throws IllegalStateException, so the start is
                        // skipped in that case.
                        if (isAdded()) {
                            startActivity(intent);
                        }

                    }
                }, 500);
            }
            // A failed load leaves isAdLoaded false, so later even-id taps take the direct path
            // and request a new ad.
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
        });
        interstitialAd.loadAd();

        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The grid's item is cast to GDataProvider, the type getData fills the adapter
                // with.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);

                // Stored in the field rather than a local so the dismissal callback can start it
                // after the ad closes.
                intent = new Intent(mMainActivity, GDetailActivity.class);
                // Six extras, keyed detail, validity, volume, charges, code and title, carry the
                // entry to GDetailActivity; the price travels under the key charges.
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Only taps with an even row id may show the interstitial. For example, id 4 with
                // a loaded ad shows the ad and defers the detail screen to the dismissal callback,
                // while id 3 opens the screen immediately.
                if (id % 2 == 0) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        // With no ad ready, the screen opens at once and a new ad is requested for
                        // a later tap.
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                } else {
                    // Odd ids also request a load, so an ad is more likely to be ready for the
                    // next even tap.
                    startActivity(intent);
                    interstitialAd.loadAd();
                }

            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Destroys the ad objects made in onCreateView before the superclass tears the view down;
        // the next onCreateView builds new ones.
        adView.destroy();
        adView_rectanguler.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Holds the Intent of the most recent tap; it is null until the first tap, and each tap
     * overwrites it.
     */
    Intent intent;

    /**
     * Builds a new list on each call from 33 hard-coded entries of six strings each; the list
     * order is the order in which the grid shows them.
     */
    private  ArrayList<GDataProvider> getData() {

        final ArrayList<GDataProvider> imageItems = new ArrayList<>();

        imageItems.add(new GDataProvider("4G free Trial" , "All Talkshawk and Djuice customers are eligible for this offer." , "0" , "100MB" , "Daily" ,  "N/A"));
        imageItems.add(new GDataProvider("Social Pack" , "TalkShawk customer can subscribe this offer " , "5" ,  " Up to 100 MB" , "Daily" ,  "*5*325#"));
        imageItems.add(new GDataProvider("Internet Hourly Bundle",  "All TalkShawk ans Dhuice customer can subscribe this offer " , "12",  " 500 MB" , "60 Minutes",  "*345*981#"));
        imageItems.add(new GDataProvider("4G Daily Unlimited Internet Offer" , "TalkShawk customer can subscribe this offer " , "16" ,  " Volume: 350 MB (1AM - 7PM)" , "Daily" ,  "*10#"));
        imageItems.add(new GDataProvider("RAAT DIN OFFER" , "All Talkshawk  customers are eligible for this offer." , "15" , "1.5 Gb" , "12 Hours(12AA-12PM)" ,  "*150#"));
        imageItems.add(new GDataProvider("4G Daily Bundle",  "All TalkShawk customer can subscribe this offer " , "18",  " 100 MB" , "Daily",  "*345*131#"));
        imageItems.add(new GDataProvider("TELENOR VIDEO BUNDLE" , "All Telenor customers can subscribe this offer " , "8" , "500 Mb" , "1 Hour" ,  "*60#"));
        imageItems.add(new GDataProvider("4G Daily Lite Bundle",  "All TalkShawk ans Dhuice customer can subscribe this offer " , "12",  " 50 MB" , "Daily",  "*12#"));
        imageItems.add(new GDataProvider("4G Weekly Daytime Bundle ", "All TalkShawk customer can subscribe this offer " , "85" , " 2000 MB(500 Mb Promotional)" , "7days (1AM to 7PM)." , "*71#"));
        imageItems.add(new GDataProvider("TSDJ_Monthly Unlimited" , "All TalkShawk customer can subscribe this offer " , "250" ,  "8GB. In total (4GB for full day, 4GB for 1 AM to 7AM)." , "30 Days" ,  "*302#"));
        imageItems.add(new GDataProvider("4G Daily Plus Bundle",  "All TalkShawk customer can subscribe this offer " , "30",  " 150 MB" , "Daily",  "*345*132#"));
        imageItems.add(new GDataProvider("4G 3 Day Bundle" , "All TalkShawk and Djuice customer can subscribe this offer " , "35" ,  " 200MB + Free 200MB for Facebook" , "3 Days" ,  "*345*133#"));
        imageItems.add(new GDataProvider("4G 3 DAY BUNDLE" , "All Talkshawk and Djuice customers are eligible for this offer." , "42" , "200 Mb + 200 Social" , "3 Days" ,  "*32#"));
        imageItems.add(new GDataProvider("4G Weekly Bundle" , "Telenor customer can subscribe this offer " , "75" , "750 MB" , "Weekly" ,  "*72#"));
        imageItems.add(new GDataProvider("2000 MB" , "Telenor customer can subscribe this offer " , "100" , "2000 MB" , "7 Days" ,  "*288#"));
        imageItems.add(new GDataProvider("4G WEEKLY UNLIMITED INTERNET BUNDLE" , "All Talkshawk and Djuice customers are eligible for this offer." , "85" , "2500 Mb(1AM-7PM) " , "3 Days" ,  "*345*144#"));
        imageItems.add(new GDataProvider("Postpaid Social Bundle" , "All Telenor Postpaid customers are eligible for this offer." , "100" , "Unlimited Facebook, Whatapp and Twitter" , "30 Days" ,  "*345*486#"));
        imageItems.add(new GDataProvider("4G Weekly Plus Bundle" , "TalkShawk customer can subscribe this offer " , "120" , "1500 MB" , "7 Days" ,  "*345*164#"));
        imageItems.add(new GDataProvider("MEHRAN INTERNET OFFER" , "TalkShawk customer can subscribe this offer " , "120" , "3000 MB" , "7 Days" ,  "*620#"));
        imageItems.add(new GDataProvider("WEEKLY PLUS BUNDLE" , "All Talkshawk and Djuice customers are eligible for this offer." , "120" , "1500 Mb " , "7 Days" ,  "*73#"));
        imageItems.add(new GDataProvider("Internet 100" , "All Telenor Postpaid customers are eligible for this offer. " , "100+Tax" , "150 MB,Rs. 1.024/MB" , "Daily" ,  "*345*481#"));
        imageItems.add(new GDataProvider("Monthly Data Offer" , "All TalkShawk and Djuice customer can subscribe this offer " , "170" , " 2 GB + 1 GB Pocket TV" , "30 Days" ,  "*301#"));
        imageItems.add(new GDataProvider("Internet 200" , "All Telenor Postpaid customers are eligible for this offer. " , "200+Tax" , "300 MB,Rs. 1.024/MB" , "30 Days" ,  "*345*482#"));
        imageItems.add(new GDataProvider("4G Monthly Starter Bundle" , "TalkShalk customer can subscribe this offer " , "250" , "3000 MB" , "Monthly" ,  "*302#"));
        imageItems.add(new GDataProvider("4G Monthly Lite Bundle " , "EXCLUDING QBRAND 6  LIVING IN PUNJAB ARE GETTING " , "170" , "2400 MB" , "Monthly" ,  "*301#"));
        imageItems.add(new GDataProvider("Internet 350" , "All Telenor Postpaid customers are eligible for this offer." , "350+Tax" , "600 MB,Rs. 1.024/MB" , "30 Days" ,  "*345*483#"));
        imageItems.add(new GDataProvider("Easy Card" , "All TalkShawk customers can subscribe this offer " , "350" , "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's" , "30 Days" ,  "N/A"));
        imageItems.add(new GDataProvider("4G Monthly Bundle" , "All TalkShawk and Djuice customer can subscribe this offer " , "500" , "9000 MB" , "Monthly" ,  "*303#"));
        imageItems.add(new GDataProvider("Internet 600" , "All Telenor Postpaid customers are eligible for this offer." , "600+Tax" , "4000 MB,Rs. 1.024/MB" , "30 Days" ,  "*345*484#"));
        imageItems.add(new GDataProvider("4G Monthly Plus Bundle" , "All TalkShawk and Djuice customer can subscribe this offer " , "750" , "10,000 MB" , "30 Days" ,  "*345*136#"));
        imageItems.add(new GDataProvider("Internet 1000" , "All Telenor Postpaid customers are eligible for this offer." , "1000+Tax" , "8000 MB,Rs. 1.024/MB" , "30 Days" ,  "*345*485#"));
        imageItems.add(new GDataProvider("POSTPAID SOCIAL BUNDLE" , "Enjoy using unlimited Facebook, Twitter & WhatsApp on Telenor Postpaid." , "100" , "Unlimited Fb, Whatsapp, twitter" , "30 Days" ,  "*345*486#"));
        imageItems.add(new GDataProvider("4G WEEKLY ULTRA" , "Enjoy using unlimited Facebook, Twitter & WhatsApp on Telenor Postpaid." , "160" , "4000 MB + 1000 MB Goonj/GameBox" , "7 Days" ,  "*336#"));

        return imageItems;
    }

}
