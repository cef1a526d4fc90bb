/*
 * Binds a list of offer records to grid rows. It inflates a row layout only when the grid has no
 * recycled row to reuse, and caches the row's text views in a ViewHolder stored as the row's tag.
 * Each getView call fills the title, the volume and a price formatted as "Rs. <price>/-" from the
 * record at that position.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Offers;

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
    /**
     * The constructor replaces this with the caller's list, so the adapter reads the same list
     * that ArrayAdapter holds, and getView looks items up in it by position.
     */
    private ArrayList<OfferDataProvider> data = new ArrayList<OfferDataProvider>();

    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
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
            // This cast requires the context passed to the constructor to be an Activity;
            // OffersFragmentT passes its hosting Telenor activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price = (TextView) row.findViewById(R.id.price);
            holder.Volume = (TextView) row.findViewById(R.id.volume);
            holder.Activate = (TextView) row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            // A recycled row already carries the holder attached when it was first inflated, so
            // the findViewById lookups are not repeated.
            holder = (ViewHolder) row.getTag();
        }
        OfferDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());

        holder.Price.setText(item.getPrice());

        holder.Volume.setText(item.getVolume());

        // This is the price text the row ends up showing; a price of "15" displays as "Rs. 15/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");

        return row;
    }

    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Activate;
        TextView Volume;
    }
}
