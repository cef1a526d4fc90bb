/*
 * Binds a list of call packages to grid cells. Each cell is inflated once, and its text views are
 * kept in a ViewHolder stored as the view's tag. Recycled cells reuse that holder, so only the
 * text is reset for each position.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.Call;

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
        // A non-null convertView is a recycled cell whose tag already holds its ViewHolder, so
        // only new cells are inflated and looked up.
        View row = convertView;
        ViewHolder holder;

        if (row == null) {
            // The context must be an Activity, or this cast throws.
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

        CallDataProvider item = data.get(position);

        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // This replaces the plain price set two lines up, so a price of "14" shows as "Rs. 14/-".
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
