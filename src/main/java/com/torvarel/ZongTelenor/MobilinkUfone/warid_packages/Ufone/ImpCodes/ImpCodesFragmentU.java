/*
 * Shows a fixed list of Ufone short codes and text instructions, each with a label, in a ListView
 * with a banner ad below it. onCreateView builds the rows from getData, hands them to ImpAdapter,
 * then creates and loads the banner. onDestroyView destroys that banner, so it relies on
 * onCreateView having run first.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.ImpCodes;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Ufone;

import java.util.ArrayList;

public class ImpCodesFragmentU extends Fragment {
    Ufone mMainActivity;
    private InterstitialAd interstitialAd;
    ListView codesListView;
    private AdView adView, adView_rectanguler;
    ImpAdapter impAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imp_codesmm, container, false);
        // The host Activity is cast to Ufone, and it also serves as the adapter's context, which
        // must be an Activity because the adapter asks it for a LayoutInflater.
        mMainActivity = (Ufone) getActivity();

        codesListView = (ListView)
                view.findViewById(R.id.lisst);

        impAdapter = new ImpAdapter(mMainActivity, R.layout.samsung_adapter, getData());

       codesListView.setAdapter(impAdapter);

        // A new banner is made on every onCreateView, and the one stored here is the one
        // onDestroyView destroys.
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        return view;
    }

    @Override
    public void onDestroyView() {
        adView.destroy();
        super.onDestroyView();
    }

    /**
     * Returns a new list of 14 entries, each pairing what the user dials or sends (first argument)
     * with its label (second). The list order is the on-screen order. Entries that are
     * instructions rather than dialable codes are only shown as text, since the adapter sets text
     * and nothing else.
     */
    private ArrayList<ImpDataProviderU> getData() {
        ArrayList<ImpDataProviderU> dataList = new ArrayList<ImpDataProviderU>();
        dataList.add(new ImpDataProviderU("*124#", "Check Balance"));
        dataList.add(new ImpDataProviderU("*706#", "Check Internet MBs"));
        dataList.add(new ImpDataProviderU("*336#", "Check SMS"));
        dataList.add(new ImpDataProviderU("*707#", "Check Minutes"));
        dataList.add(new ImpDataProviderU("*888#", "Check SIM Number"));
        dataList.add(new ImpDataProviderU("*3434#", "Get Free Facebook"));
        dataList.add(new ImpDataProviderU("Send \"Sim\" to 5000 or call 5000", "SIM Put Offers"));
        dataList.add(new ImpDataProviderU("*456#", "Advance Balance"));
        dataList.add(new ImpDataProviderU("send \"(Mobile No. i.e)03331234567U2UAmount\" to 828", "Balance Share"));
        dataList.add(new ImpDataProviderU("Send (set modle i.e) \"samsung glaxy grand prime SM-G531H\" to 222", "Internet settings"));
        dataList.add(new ImpDataProviderU("Call at 111 300 300 ", "Ufone Customer Care"));
        dataList.add(new ImpDataProviderU("*666#", "Activate UTunes"));
        dataList.add(new ImpDataProviderU(" write \"UNSUB\" and send it to 666.", "Deactivate UTunes"));
        dataList.add(new ImpDataProviderU("*123*Card No.#", "Card Recharge"));

        return dataList;
    }
}
