/*
 * Binds each call package to a grid tile. getView inflates the given layout only for a new row,
 * caches its text views in a ViewHolder stored as the row's tag, and reads that tag back when a
 * recycled row is handed in. It then writes the title, volume and price of the item at that
 * position.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Call;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

import java.util.ArrayList;

public class CallAdapter extends ArrayAdapter<CallDataProvider> {
private Context context;
private int layoutResourceId;
private ArrayList<CallDataProvider> data = new ArrayList<CallDataProvider>();

public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        }

@Override
public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
        // The cast needs the context passed to the constructor to be an Activity; CallFragmentU
        // passes its host activity.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        row = inflater.inflate(layoutResourceId, parent, false);
        holder = new ViewHolder();
        holder.Title = (TextView) row.findViewById(R.id.pkg_title);
        holder.Price = (TextView) row.findViewById(R.id.price);
        holder.Volume = (TextView) row.findViewById(R.id.volume);
        holder.Activate= (TextView) row.findViewById(R.id.activate);
        row.setTag(holder);
        } else {
        holder = (ViewHolder) row.getTag();
        }

        CallDataProvider item = data.get(position);


        holder.Title.setText(item.getTitle());

        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The price ends up shown with a currency prefix and suffix, so "8.99" reads "Rs. 8.99/-".
        holder.Price.setText("Rs. "+item.getPrice() + "/-");

        return row;
        }

static class ViewHolder {
    TextView Title;
    TextView Price;
    TextView Volume;
    TextView Activate;
}
}
