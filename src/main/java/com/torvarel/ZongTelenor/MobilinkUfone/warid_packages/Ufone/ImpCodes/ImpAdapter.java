/*
 * Binds a list of ImpDataProviderU entries to rows of a ListView, showing each entry's code and
 * detail text in two TextViews. Rows are inflated from the layout id given to the constructor.
 * They are reused through a ViewHolder kept in each row's tag, so the TextView lookups run once
 * per inflated row rather than on every bind.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.ImpCodes;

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

public class ImpAdapter extends ArrayAdapter<ImpDataProviderU> {
    private Context context;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    private int layoutResourceId;
    private ArrayList<ImpDataProviderU> data = new ArrayList<>();

    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    /**
     * The same list goes to the superclass, which takes the row count from it, and to the data
     * field that getView indexes. The context must be an Activity because getView casts it to get
     * the LayoutInflater.
     */
    public ImpAdapter(Context context, int layoutResourceId, ArrayList<ImpDataProviderU> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        View row = convertView;
        ViewHolder holder = null;
        // Only a fresh row is inflated and searched for its TextViews; a recycled row gets its
        // holder back from the tag set when it was first inflated.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Code = (TextView) row.findViewById(R.id.code);
            holder.Detail = (TextView) row.findViewById(R.id.detail);
            row.setTag(holder);
            myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        ImpDataProviderU dataProvider = data.get(position);
        holder.Code.setText(dataProvider.getCode());
        holder.Detail.setText(dataProvider.getDetail());
        return row;
    }

    static class ViewHolder {
        TextView Code;
        TextView Detail;
    }
}
