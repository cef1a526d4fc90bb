/*
 * Fills grid or list rows from GDataProvider items, showing each item's title, volume and price in
 * a layout chosen by the caller. A ViewHolder stored in the row's tag lets recycled rows skip the
 * findViewById lookups.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.GInternet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

import java.util.ArrayList;

public class GAdapter extends ArrayAdapter<GDataProvider> {

    private Context context;
    private int layoutResourceId;
    private ArrayList<GDataProvider> data = new ArrayList<GDataProvider>();

    /**
     * context must be an Activity, because getView casts it to get a LayoutInflater.
     */
    public GAdapter(Context context, int layoutResourceId, ArrayList<GDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;


        ViewHolder holder = null;

        // Only new rows are inflated and looked up; a recycled convertView already carries its
        // holder in its tag.
        if (row == null) {
            // A Context that is not an Activity makes this cast throw ClassCastException.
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

        GDataProvider location = data.get(position);
        holder.Title.setText(location.getTitle());
        holder.Price.setText(location.getPrice());
        holder.Volume.setText(location.getVolume());

        // This replaces the plain price set above, so a price of "15" shows as "Rs. 15/-".
        holder.Price.setText("Rs. " + location.getPrice() + "/-");


        return row;
    }

    /**
     * Caches the row's TextViews so rebinding a recycled row only sets text.
     */
    static class ViewHolder {
        TextView Title, Price, Volume, Activate;
    }
}
