/*
 * Binds SMS package items to grid cells, reusing recycled cells through a ViewHolder stored in
 * each cell's tag. Each cell shows the title, volume and formatted price.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.SMS;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

import java.util.ArrayList;

public class SmSAdapter extends ArrayAdapter<SmSDataProvider> {

    private Context context;
    private int layoutResourceId;
    private ArrayList<SmSDataProvider> data = new ArrayList<>();

    public SmSAdapter(Context context, int layoutResourceId, ArrayList<SmSDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        // The same list handed to the superclass, so counts and getItem from ArrayAdapter match
        // the rows bound here.
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        // A null convertView means no recycled cell exists; the row is inflated and its views are
        // looked up once, then kept in the tag so reused rows skip findViewById.
        if (row == null) {
            // The context must be an Activity, since its inflater is taken through this cast.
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

        SmSDataProvider item = data.get(position);

        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());

        // Replaces the raw price set just above; a price of 15 ends up shown as "Rs. 15/-".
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
