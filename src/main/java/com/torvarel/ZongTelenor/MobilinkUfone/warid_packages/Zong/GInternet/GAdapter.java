/*
 * Fills each grid row with one package's title, volume and price, inflating the row layout the
 * first time and reusing recycled rows through a ViewHolder kept in the row's tag.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.GInternet;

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
    private Context                    context;
    private int                        layoutResourceId;
    private ArrayList<GDataProvider> data = new ArrayList<>();

    /**
     * The context must be an Activity, since getView casts it to one to get a layout inflater;
     * resource is the row layout inflated for every new row.
     */
    public GAdapter(Context context, int resource, ArrayList<GDataProvider> objects) {
        super(context, resource, objects);

        this.layoutResourceId = resource;
        this.context = context;
        this.data = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View    row = convertView;
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the views are looked up once
        // here and cached; later calls for a recycled row skip findViewById.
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

        GDataProvider model = data.get(position);

        // Assign values.
        holder.Title.setText(model.getTitle());
        holder.Price.setText(model.getPrice());
        holder.Volume.setText(model.getVolume());
        // Replaces the plain price set just above, so a price of "10" shows as "Rs. 10/-".
        holder.Price.setText("Rs. " + model.getPrice() + "/-");

        return row;
    }

    static class ViewHolder {
        TextView Title, Price, Volume, Activate;
    }
}
