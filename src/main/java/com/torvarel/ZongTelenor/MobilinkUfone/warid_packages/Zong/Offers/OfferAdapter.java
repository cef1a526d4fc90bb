/*
 * Fills grid or list cells with an offer's title, volume and formatted price, using the same
 * holder-in-tag reuse as the other adapters. The Context must be an Activity for its inflater. The
 * row layout needs the ids pkg_title, price, volume and activate.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Offers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferDataProvider> {
	private int layoutResourceId;
	private Context context;
	private ArrayList<OfferDataProvider> data = new ArrayList<OfferDataProvider>();

	public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		// Views are looked up only when a row is first inflated; recycled rows reuse the holder
		// stored in their tag.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.Title = (TextView) row.findViewById(R.id.pkg_title);
			holder.Price = (TextView) row.findViewById(R.id.price);
			holder.Volume = (TextView) row.findViewById(R.id.volume);
			holder.Activate = (TextView) row.findViewById(R.id.activate);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// data is the same list handed to ArrayAdapter, so position matches the adapter's count.
		OfferDataProvider item = data.get(position);

		holder.Title.setText(item.getTitle());
		holder.Price.setText(item.getPrice());
		holder.Volume.setText(item.getVolume());
		// Replaces the plain price set above, so the cell shows the formatted form; a price of
		// "50" displays as "Rs. 50/-".
		holder.Price.setText("Rs. "+item.getPrice()+"/-");

		return row;
	}

	static class ViewHolder {
		TextView Title;
		TextView Price;
		TextView Volume;
		TextView Activate;
	}
}
