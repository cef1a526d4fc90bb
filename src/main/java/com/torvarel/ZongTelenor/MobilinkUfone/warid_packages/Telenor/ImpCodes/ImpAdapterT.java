/*
 * Turns a list of code and description pairs into list rows, showing each entry's getCode and
 * getDetail in two text views. getView inflates a row only when the list offers none to recycle,
 * and stores its views in a ViewHolder tag so reused rows skip findViewById. The context passed in
 * must be an Activity, because rows are inflated through its layout inflater.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.ImpCodes;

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

public class ImpAdapterT extends ArrayAdapter<ImpDataProviderT> {

    InterstitialAd mInterstitialAd;
    AdRequest adRequest ;

    private Context context;
    private int layoutResourceId;
    private ArrayList<ImpDataProviderT> data = new ArrayList<>();
    private ClipboardManager myClipboard;
    private ClipData myClip;

    /**
     * The same list is handed to the superclass, so getCount and getItem reflect it, and it is
     * also kept here for getView.
     */
    public ImpAdapterT(Context context, int layoutResourceId, ArrayList<ImpDataProviderT> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder;

        // A null convertView means there is no row to recycle, so a new one is inflated with
        // attachToRoot false, because the ListView attaches it.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Code = (TextView) row.findViewById(R.id.code);
            holder.Detail = (TextView) row.findViewById(R.id.detail);

            row.setTag(holder);

            myClipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);


        } else {
            // A recycled row already carries its holder, so only the text is replaced below.
            holder = (ViewHolder) row.getTag();
        }

        // position comes from the ListView and stays within the count the superclass reports for
        // this list.
        ImpDataProviderT impDataProvider = data.get(position);

        holder.Code.setText(impDataProvider.getCode());
        holder.Detail.setText(impDataProvider.getDetail());

        return row;
    }


    static class ViewHolder {
        TextView Code, Detail;
    }

}
