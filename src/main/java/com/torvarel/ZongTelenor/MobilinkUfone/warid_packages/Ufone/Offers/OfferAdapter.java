/*
 * Binds OfferDataProvider entries to grid cells that show an offer's title, price and volume.
 * Cells come from the layout id passed in and are reused through a ViewHolder kept in each cell's
 * tag, so findViewById runs only for newly inflated cells.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Offers;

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
    private Context context;
    private int layoutResourceId;
    private ArrayList<OfferDataProvider> data = new ArrayList<>();

    /**
     * The context must be an Activity, since getView casts it to get the inflater; the list passed
     * in backs both the superclass count and getView's lookups by position.
     */
    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        View row = convertView;
        OfferAdapter.ViewHolder holder = null;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new OfferAdapter.ViewHolder();
            holder.Title = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price = (TextView) row.findViewById(R.id.price);
            holder.Volume = (TextView) row.findViewById(R.id.volume);
            holder.Activate = (TextView) row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (OfferAdapter.ViewHolder) row.getTag();
        }
        OfferDataProvider dataProvider = data.get(position);
        holder.Title.setText(dataProvider.getTitle());
        holder.Price.setText(dataProvider.getPrice());
        holder.Volume.setText(dataProvider.getVolume());
        // This replaces the plain price set above, so a price of "4.99" shows as "Rs. 4.99/-".
        holder.Price.setText("Rs. " + dataProvider.getPrice() + "/-");
        return row;
    }


    /**
     * Caches the TextViews found in one inflated cell so that reuse of the cell skips the lookups.
     */
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;

    }
}
