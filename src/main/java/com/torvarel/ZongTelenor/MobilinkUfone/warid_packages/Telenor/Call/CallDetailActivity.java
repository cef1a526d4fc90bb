/*
 * Shows one call package's details from intent extras, with a banner and a rectangle ad from their
 * own placement resources. One button dials the package's activation code, but only when that code
 * is made up entirely of digits, '*' and '#'. The other button shares the details as text. Values
 * are read under the keys title, detail, validity, volume, charges and code, and onDestroy
 * releases both ads.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Call;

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

public class CallDetailActivity extends AppCompatActivity {


    private AdView adView, adView_rectanguler;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Uses the String overload below, which needs the support action bar set just above.
        setTitle("Call");


        // Instantiate an AdView view
        adView = new AdView(CallDetailActivity.this, getResources().getString(R.string.placement_id_banner1), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the banner ad to the ad container
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        //Instantiate an AdView view 2
        adView_rectanguler = new AdView(CallDetailActivity.this, getResources().getString(R.string.placement_id_rectanguler1), AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout adContainer1 = (LinearLayout) findViewById(R.id.rectanguler_container);
        // Add the rectanguler ad to the ad container
        adContainer1.addView(adView_rectanguler);
        // Request an ad
        adView_rectanguler.loadAd();

        Intent i = getIntent();
        String strtitle = i.getStringExtra("title");
        // Final so the button listeners can capture them.
        final String strdetail = i.getStringExtra("detail");
        final String strValidity = i.getStringExtra("validity");
        final String strvolume = i.getStringExtra("volume");
        final String strcharges = i.getStringExtra("charges");
        final String strcode = i.getStringExtra("code");

        TextView tv_title = (TextView) findViewById(R.id.call_title);
        tv_title.setText(strtitle);

        TextView tv_detail = (TextView) findViewById(R.id.call_detail);
        tv_detail.setText(strdetail);

        TextView tv_validiy = (TextView) findViewById(R.id.call_validity);
        tv_validiy.setText(strValidity);

        TextView tv_volume = (TextView) findViewById(R.id.call_volume);
        tv_volume.setText(strvolume);

        TextView tv_charges = (TextView) findViewById(R.id.call_charges);
        // A charges value of 50 is shown as "Rs.50/-".
        tv_charges.setText("Rs." + strcharges + "/-");

        TextView tv_code = (TextView) findViewById(R.id.call_code);
        tv_code.setText(strcode);

        Button bt_activate = (Button) findViewById(R.id.bt_activate);
        bt_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // '*' and '#' are replaced by their Uri.encode forms, turning '#' into %23 so it
                // survives parsing as part of the tel URI.
                String encodedString = strcode.replace("*", Uri.encode("*"));
                String finalcode = encodedString.replace("#", Uri.encode("#"));

                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!strcode.matches("[*#0-9]+")) {
                    // The regex must match the whole code and needs at least one character, so
                    // "*700#" passes while an empty code or text such as "N/A" returns here; the
                    // encoded string above is then simply unused.
                    return;
                }
                // ACTION_CALL dials without showing the dialer and needs the CALL_PHONE permission
                // granted. Without it, a tap asks for it and places no call.
                if (ContextCompat.checkSelfPermission(CallDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CallDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                Intent i = new Intent(Intent.ACTION_CALL);
                // A code like "*443*30#" is dialed as a tel URI whose '#' is sent as %23.
                i.setData(Uri.parse("tel:" + finalcode));
                startActivity(i);
            }
        });


        Button bt_share = (Button) findViewById(R.id.bt_share);
        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares the code as the subject and the price, validity, volume and detail lines
                // as plain-text body through a chooser.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String subject = strcode;
                String bodytext = "Activating Code: " + strcode + "\n" + "Price: " + strcharges + "\n" + "Validity: " + strValidity + "\n" + "Volume: " + strvolume + "\n" + "Detail: " + strdetail;

                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodytext);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });


    }

    @Override
    protected void onDestroy() {
        // Destroys the two banner views created in onCreate; the interstitial field is never set
        // in this class.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * Needs setSupportActionBar to have run, since it writes through the support action bar.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }


}
