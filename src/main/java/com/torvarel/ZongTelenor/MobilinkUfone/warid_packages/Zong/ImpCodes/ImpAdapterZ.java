/*
 * Binds each item's code and detail text into a row inflated from the given layout, and reuses
 * recycled rows through a holder kept in the row's tag. The Context must be an Activity because
 * its inflater is used. The layout must contain the ids code and detail.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.ImpCodes;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

import java.util.ArrayList;

public class ImpAdapterZ extends ArrayAdapter<ImpDataProviderZ> {
	private int layoutResourceId;
	private Context context;
	private ClipboardManager myClipboard;
	private ClipData myClip;
	private ArrayList<ImpDataProviderZ> data = new ArrayList<ImpDataProviderZ>();
	AdRequest adRequest;
	InterstitialAd mInterstitialAd;

	/**
	 * The same list is passed to ArrayAdapter and kept in data, so the adapter's count and
	 * data.get(position) refer to one list.
	 */
	public ImpAdapterZ(Context context, int layoutResourceId, ArrayList<ImpDataProviderZ> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		// A new row gets a holder with its views found once. A recycled row already carries that
		// holder in its tag, so no id lookups are repeated.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.Code = (TextView) row.findViewById(R.id.code);
			holder.Detail = (TextView) row.findViewById(R.id.detail);
			row.setTag(holder);
			myClipboard = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// Position comes from the list view and is always below the adapter's count, so indexing
		// data directly stays in range.
		ImpDataProviderZ item = data.get(position);
		holder.Code.setText(item.getCode());

		holder.Detail.setText(item.getDetail());

		return row;
	}

	static class ViewHolder {
		TextView Code;
		TextView Detail;
	}
}
