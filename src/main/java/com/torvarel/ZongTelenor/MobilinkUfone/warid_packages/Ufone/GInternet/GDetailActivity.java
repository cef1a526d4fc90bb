/*
 * Shows one package whose fields arrive as the Intent extras "title", "detail", "validity",
 * "volume", "charges" and "code", with a banner and a rectangle ad around them. The activate
 * button dials the code through a tel: URI, and only when the code is made of digits, '*' and '#'.
 * The share button sends every field as plain text through a chooser. Both ad views are made in
 * onCreate and released in onDestroy.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.GInternet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.R;

public class GDetailActivity extends AppCompatActivity {

    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Resolves to the String overload below, which writes to the support action bar. It must
        // come after setSupportActionBar, or getSupportActionBar returns null.
        setTitle("3G/4G");

        // Create the banner ad view and add it to its container
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // Create the rectangle ad view and add it to its container
        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer_rectanguler = (LinearLayout) findViewById(R.id.rectanguler_container);
        adContainer_rectanguler.addView(adView_rectanguler);
        // Request an ad
        adView_rectanguler.loadAd();

        Intent i = getIntent();
        String title = i.getStringExtra("title");
        // Fields read inside the click listeners are final so the anonymous classes can capture
        // them.
        final String detail = i.getStringExtra("detail");
        final String validity = i.getStringExtra("validity");
        final String volume = i.getStringExtra("volume");
        final String charges = i.getStringExtra("charges");
        final String code = i.getStringExtra("code");

        TextView tvTitle = (TextView) findViewById(R.id.call_title);
        tvTitle.setText(title);

        TextView tvDetail = (TextView) findViewById(R.id.call_detail);
        tvDetail.setText(detail);

        TextView tvValidity = (TextView) findViewById(R.id.call_validity);
        tvValidity.setText(validity);

        TextView tvVolume = (TextView) findViewById(R.id.call_volume);
        tvVolume.setText(volume);

        TextView tvCharges = (TextView) findViewById(R.id.call_charges);
        // Charges of "5" show as "Rs.5/-", without the space the grid row uses.
        tvCharges.setText("Rs." + charges + "/-");

        TextView tvCode = (TextView) findViewById(R.id.call_code);
        tvCode.setText(code);

        Button bt_activate = (Button) findViewById(R.id.bt_activate);
        bt_activate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Calls the activation code, with * and # encoded for the tel: URI
                String encodedHash;
                // Uri.encode leaves '*' unchanged and turns '#' into %23, so "*810#" becomes
                // "*810%23" and the '#' is not read as the start of a URI fragment.
                encodedHash = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!code.matches("[*#0-9]+")) {
                    return;
                }
                // ACTION_CALL places the call without showing the dialer and needs the CALL_PHONE
                // permission; a tap without it asks for it and places no call.
                if (ContextCompat.checkSelfPermission(GDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(GDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + encodedHash));
                startActivity(intent);
            }
        });

        Button bt_share = (Button) findViewById(R.id.bt_share);
        bt_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, code);
                // The subject carries only the code. The body puts the code, price, validity,
                // volume and detail on separate lines, with the price lacking the "Rs." prefix
                // shown on screen.
                share.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\n" +"Price: " + charges + "\n" + "Validity: " + validity + "\n" + "Volume: " + volume + "\n" + "Detail: " + detail);

                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases both ad views created in onCreate before the activity is torn down.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * Overloads Activity.setTitle for String arguments rather than overriding it, so calls with a
     * CharSequence or a resource id still reach the framework versions.
     */
    public void setTitle(String s) {
        getSupportActionBar().setTitle(s);
    }
}
