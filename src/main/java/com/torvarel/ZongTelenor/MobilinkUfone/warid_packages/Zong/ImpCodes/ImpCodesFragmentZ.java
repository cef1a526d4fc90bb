/*
 * Fragment that lists fixed code/description pairs in a ListView through ImpAdapterZ and shows a
 * banner ad below them. onCreateView builds the list, the adapter and the banner, and
 * onDestroyView releases the banner. The host activity must be Zong, because getActivity() is cast
 * to it and passed as the adapter's context.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.ImpCodes;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Zong;

import java.util.ArrayList;

public class ImpCodesFragmentZ extends Fragment {
	ListView codesListView;
	ImpAdapterZ impAdapter;
	private AdView adView;
	private AdView adView_rectanguler;
	private InterstitialAd interstitialAd;

	Zong mMainActivity;

	/**
	 * Builds the fragment with no arguments, since onCreateView reads nothing from a bundle.
	 */
	public static ImpCodesFragmentZ newInstance() {
		return new ImpCodesFragmentZ();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_imp_codesmm, container,
				false);

		// A host other than Zong throws ClassCastException here. The cast result also serves as
		// the Activity context that ImpAdapterZ inflates rows with.
		mMainActivity = (Zong) getActivity();

		codesListView = (ListView) layout.findViewById(R.id.lisst);
		// samsung_adapter must hold TextViews with ids code and detail, which ImpAdapterZ looks up
		// in each new row.
		impAdapter = new ImpAdapterZ(mMainActivity, R.layout.samsung_adapter,
				getData());
		codesListView.setAdapter(impAdapter);



		// A new banner is made each time the view is created, and its placement id comes from a
		// string resource. The layout must contain a LinearLayout with id banner_container to hold
		// it.
		adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) layout.findViewById(R.id.banner_container);
		adContainer.addView(adView);
		adView.loadAd();

		return layout;
	}

	@Override
	public void onDestroyView() {
		// The banner is released before the view goes away. This relies on onCreateView having
		// assigned adView first.
		adView.destroy();
		super.onDestroyView();
	}

	/**
	 * Builds a new list on every call, so each view creation gets its own copy. List order is
	 * display order. The first argument fills the code column and the second fills the detail
	 * column, so "*222#" appears above "Check Balance".
	 */
	private ArrayList<ImpDataProviderZ> getData() {
		final ArrayList<ImpDataProviderZ> items = new ArrayList<ImpDataProviderZ>();

		items.add(new ImpDataProviderZ("*222#",  "Check Balance"));
		items.add(new ImpDataProviderZ("*102#", "Check Internet MBs"));
		items.add(new ImpDataProviderZ("*102*3#", "Check SMS"));
		items.add(new ImpDataProviderZ("*Send P' to 102#", "Check Minutes"));
		items.add(new ImpDataProviderZ("*8#", "Check SIM Number"));
		items.add(new ImpDataProviderZ("*6464*4#", "Get Free Facebook"));
		items.add(new ImpDataProviderZ("Send 'Y' to 3733", "SIM Put Offers"));
		items.add(new ImpDataProviderZ("Send empty msg to 911", "Advance Balance"));
		items.add(new ImpDataProviderZ("send 'mobile no.amount' to 999(i.e 03121234567.amount)and confirm by Y","Balance Share"));
		items.add(new ImpDataProviderZ("Send 'All' (Set Modle i.e) 'Samsung' to 5800","Internet settings"));
		items.add(new ImpDataProviderZ("Dial *247# to subscribe","Free WhatsApp Offer"));
		items.add(new ImpDataProviderZ("You can call 310 from your Zong number 24/7.","Zong Customer Care"));
		items.add(new ImpDataProviderZ("*345*907#","Djuice Download offer"));
		items.add(new ImpDataProviderZ("From a Zong mobile number , Type an SMS PUK mobile number to 380","How to unblock SIM Puk Code / Pin Code"));
		items.add(new ImpDataProviderZ("Dial 230 or send SUB to 230","Activate Zong Dial Tune"));
		items.add(new ImpDataProviderZ("Send UNSUB to 230","De-activate Zong Dial Tune"));
		items.add(new ImpDataProviderZ("Send Sub to 6226","Activate Zong Missed Call Alerts"));
		items.add(new ImpDataProviderZ("Send Unsub to 6226","De-Activate Zong Missed Call Alerts"));
		items.add(new ImpDataProviderZ("Dial *101*< add 15 digit Code> press #","Card Recharge"));


		return items;
	}


}
