/*
 * Shows a fixed list of 20 service codes with their descriptions, together with a banner ad.
 * onCreateView inflates the layout, fills the ListView through ImpAdapterT from getData and loads
 * the banner, and onDestroyView destroys that banner. The host activity must be a Telenor, because
 * it is cast to that type and passed to the adapter, which inflates rows through it as an
 * Activity.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.ImpCodes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Telenor;

import java.util.ArrayList;

public class ImpCodesFragmentT extends Fragment {

    /**
     * Set from getActivity in onCreateView and used only while building the view.
     */
    Telenor mMainActivity;
    ListView codesListView;
    ImpAdapterT impAdapter;

    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdView adView_rectanguler;

    /**
     * Passes no arguments, since the list content is built inside the fragment.
     */
    public static ImpCodesFragmentT newInstance() {
        return new ImpCodesFragmentT();
    }

    public ImpCodesFragmentT() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_imp_codesmm,container , false);
        mMainActivity= (Telenor) getActivity();

        //Codes Listview
        codesListView = (ListView) rootView.findViewById(R.id.lisst);

        // Each view creation gets a new list from getData, so the rows are always the same 20 in
        // the same order.
        impAdapter =new ImpAdapterT(mMainActivity, R.layout.samsung_adapter, getData());

        codesListView.setAdapter(impAdapter);

        // The banner is added to banner_container before loadAd is called, so the ad fills that
        // slot once it loads.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The banner is rebuilt on each onCreateView, so it is destroyed here to match, before the
        // superclass tears the view down.
        adView.destroy();
        super.onDestroyView();
    }

    /**
     * Builds a new list of 20 pairs on each call, and the order here is the order shown. The
     * entries mix dial codes with SMS and call instructions, all of it only display text for the
     * adapter.
     */
    private ArrayList<ImpDataProviderT> getData() {
        final ArrayList<ImpDataProviderT> imageItems = new ArrayList<>();

        imageItems.add(new ImpDataProviderT("*444#" , "Check Balance" ));
        imageItems.add(new ImpDataProviderT("*999#" , "Check Internet MBs" ));
        imageItems.add(new ImpDataProviderT("*111#" , "Check SMS" ));
        imageItems.add(new ImpDataProviderT("*222#" , "Check Minutes" ));
        imageItems.add(new ImpDataProviderT("Send 'A' to 7421" , "Check SIM Number" ));
        imageItems.add(new ImpDataProviderT("*5*325#" , "Get Free Facebook, Whatsapp, Twitter" ));
        imageItems.add(new ImpDataProviderT("*2222# or call 2222" , "SIM Put Offers" ));
        imageItems.add(new ImpDataProviderT("*0#" , "Advance Balance" ));
        imageItems.add(new ImpDataProviderT("*1*1(No.i.e)923451234567*Amount#" , "Balance Share" ));
        imageItems.add(new ImpDataProviderT("Send 'All' to 131" , "Internet settings" ));
        imageItems.add(new ImpDataProviderT("PUK '03451234567' send to 785" , "Telenor Sim Unlock Pin Puk Puk2 Code" ));
        imageItems.add(new ImpDataProviderT("Call at 345" , "Telenor Customer Care" ));
        imageItems.add(new ImpDataProviderT("Type PP and send to 345" , "Checking Package Plan" ));
        imageItems.add(new ImpDataProviderT("Type'Migrate' and send to 345" , "Migration from Talkshawk to Djuice" ));
        imageItems.add(new ImpDataProviderT("*345*907#" , "Djuice Download offer" ));
        imageItems.add(new ImpDataProviderT("Write 'unsub' and send to 230" , "Deactivate Caller Tune" ));
        imageItems.add(new ImpDataProviderT("*345*8*1#" , "Free Call Back SMS" ));
        imageItems.add(new ImpDataProviderT("Write 'number' and send to 779" , "Location of any Telenor Number" ));
        imageItems.add(new ImpDataProviderT("*345*959#" , "For Message Delivery report" ));
        imageItems.add(new ImpDataProviderT("*555*Card No.#" , "Card Recharge" ));

        return imageItems;
    }
}
