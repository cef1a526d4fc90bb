/*
 * Binds package items to grid rows. A row is inflated only when no recycled row is given, and its
 * four TextViews are cached in a ViewHolder stored as the row's tag. Each getView call reads the
 * item at its position from the list passed in and writes its title, volume and price.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.GInternet;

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
    /**
     * getView reads items from this list by position, so it must hold the same items the
     * superclass counts.
     */
    private ArrayList<GDataProvider> data = new ArrayList<GDataProvider>();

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

        if (row == null) {
            // The context must be an Activity, or this cast to reach its inflater throws
            // ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing the parent with false takes its layout params without attaching the row,
            // which the grid does itself.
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

        GDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // Replaces the plain price set just above, so a price of "5" shows as "Rs. 5/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");

        return row;

    }

    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
