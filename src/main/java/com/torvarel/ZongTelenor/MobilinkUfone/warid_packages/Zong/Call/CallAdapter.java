/*
 * Turns Zong call items into grid cells. The ArrayAdapter superclass holds the same list for
 * counting. getView inflates a cell only when none is recycled, keeps its TextViews in a holder,
 * then fills in the title, the volume and a formatted price for the item at that position.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Call;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

import java.util.ArrayList;

/**
 * Binds CallDataProvider items to grid cells built from layoutResourceId. Recycled cells reuse the
 * ViewHolder stored in their tag.
 */
public class CallAdapter extends ArrayAdapter<CallDataProvider> {
    private Context context;
    private int layoutResourceId;
    /**
     * The empty list here is replaced in the constructor. getView then reads the caller's list,
     * the same one given to ArrayAdapter.
     */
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
        ViewHolder holder;

        if (row == null) {
            // The context must be an Activity, or this cast throws. CallFragmentZ passes its Zong
            // host.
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

        // Only title, volume and price are bound. The item's detail, validity and code do not
        // appear on the cell.
        CallDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Volume.setText(item.getVolume());
        // For example, price "12" shows as "Rs. 12/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");

        return row;
    }

    /**
     * Static, so it keeps no reference to the adapter. Each inflated cell's tag holds one
     * instance.
     */
    static class ViewHolder {
        TextView Activate;
        TextView Title;
        TextView Price;
        TextView Volume;
    }
}
