/*
 * Shows one package's details, passed as string extras, with a banner ad and a rectangle ad, and
 * offers two actions. Activate dials the package code as a tel: URI with ACTION_CALL once the code
 * passes the pattern check and CALL_PHONE is granted. Share sends a plain-text summary through a
 * chooser. The extras are read once in onCreate and captured by both click listeners, and
 * onDestroy releases the two ads.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.SMS;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Telenor;

public class SmsDetailActivity extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdView adView_rectanguler;
    Telenor mMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setTitle below goes through getSupportActionBar(), so the toolbar is installed first.
        setSupportActionBar(toolbar);

        setTitle("Pacakge Detail");

        //Banner Ad of 50
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();



        //rect
        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerRec = (LinearLayout) findViewById(R.id.rectanguler_container);
        adContainerRec.addView(adView_rectanguler);
        adView_rectanguler.loadAd();
        //rect



        String title = getIntent().getStringExtra("title");
        // Each key matches one put by SMSFragmentT's tap handler. An absent key gives null, which
        // setText shows as empty text.
        final String detail = getIntent().getStringExtra("detail");
        final String validty = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");


        final TextView CallTitle = (TextView) findViewById(R.id.call_title);
        final TextView CallDetail = (TextView) findViewById(R.id.call_detail);
        final TextView CallValidity = (TextView) findViewById(R.id.call_validity);
        final TextView CallVolume = (TextView) findViewById(R.id.call_volume);
        final TextView CallCharges = (TextView) findViewById(R.id.call_charges);
        final TextView CallCode = (TextView) findViewById(R.id.call_code);

        CallTitle.setText(title);
        CallDetail.setText(detail);
        CallValidity.setText(validty);
        CallVolume.setText(volume);
        // Same prefix and suffix as in the grid but without the space, so "40" shows as "Rs.40/-".
        CallCharges.setText("Rs."+charges+"/-");
        CallCode.setText(code);

        Button Activate = (Button) findViewById(R.id.bt_activate);
        Button Share = (Button) findViewById(R.id.bt_share);

        Activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode keeps '*' as is and turns '#' into %23, so "*2*2*1#" becomes
                // "*2*2*1%23". A raw '#' would be read as the start of a URI fragment and cut from
                // the number.
                String codeString = code.replace("*", Uri.encode("*"));
                codeString = codeString.replace("#", Uri.encode("#"));
                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!code.matches("[*#0-9]+")) {
                    // The + in the pattern needs at least one character, so an empty code also
                    // ends here.
                    return;
                }
                // ACTION_CALL places the call directly. It needs the CALL_PHONE permission;
                // without it, a tap asks for it and places no call.
                if (ContextCompat.checkSelfPermission(SmsDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SmsDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                Intent call = new Intent(Intent.ACTION_CALL);
                call.setData(Uri.parse("tel:" + codeString));
                startActivity(call);
            }
        });
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");

                // The raw, unencoded code is the subject. The body puts code, price, validity,
                // volume and detail on separate lines.
                share.putExtra(Intent.EXTRA_SUBJECT, code);
                share.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\nPrice: " + charges + "\n" +
                        "Validity: " + validty + "\nVolume: " + volume + "\nDetail: " +detail );

                // createChooser shows the app picker on every share instead of using a default
                // app.
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Releases the two ad views created in onCreate.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * This overload takes a String, so the call with a string literal in onCreate picks it over
     * Activity.setTitle(CharSequence). It writes to the support action bar rather than the window
     * title.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
