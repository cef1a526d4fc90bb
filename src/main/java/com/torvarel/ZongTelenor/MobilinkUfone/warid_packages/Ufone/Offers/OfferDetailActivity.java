/*
 * Shows one offer's details passed in Intent extras, hosts a banner and a rectangle ad, and offers
 * two actions: dialing the offer's activation code and sharing the offer as text. onCreate sets up
 * the toolbar, creates and loads both ads, fills the TextViews from the extras and wires the two
 * buttons. The button listeners read the extras captured as local strings. onDestroy destroys both
 * ads.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Offers;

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

public class OfferDetailActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    private AdView adView, adView_rectanguler;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This calls the String overload defined below, which writes to the support action bar;
        // that bar is only set once setSupportActionBar has run.
        this.setTitle("Offers");

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Request an ad
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        adContainer.addView(adView);


        adView.loadAd();

         LinearLayout adContainer_rectanguler = (LinearLayout) findViewById(R.id.rectanguler_container);
        // Request an ad 250_width
        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        adContainer_rectanguler.addView(adView_rectanguler);


        adView_rectanguler.loadAd();

        // The extra keys match what OffersFragmentU puts in the Intent. charges holds the bare
        // price, which is wrapped for display, so "4.99" shows as "Rs.4.99/-".
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        String validity = getIntent().getStringExtra("validity");
        String volume = getIntent().getStringExtra("volume");
        String charges = getIntent().getStringExtra("charges");
        String code = getIntent().getStringExtra("code");

        ((TextView) findViewById(R.id.call_title)).setText(title);
        ((TextView) findViewById(R.id.call_detail)).setText(detail);
        ((TextView) findViewById(R.id.call_validity)).setText(validity);
        ((TextView) findViewById(R.id.call_volume)).setText(volume);
        ((TextView) findViewById(R.id.call_charges)).setText("Rs." + charges + "/-");
        ((TextView) findViewById(R.id.call_code)).setText(code);


        ((Button) findViewById(R.id.bt_activate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // '#' is percent-encoded so the tel: URI does not read it as the start of a
                // fragment; for "*2288#" the dial string ends in "%23".
                String mNumber = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!code.matches("[*#0-9]+")) {
                    return;
                }
                // ACTION_CALL dials without asking the user and needs the CALL_PHONE permission;
                // a tap without it asks for it and places no call.
                if (ContextCompat.checkSelfPermission(OfferDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(OfferDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + mNumber));
                startActivity(intent);
            }
        });

        ((Button) findViewById(R.id.bt_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a plain-text summary through the system chooser. The subject is the code,
                // and the body lists code, price, validity, volume and detail on separate lines,
                // using the raw price without the Rs. wrapping.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\n" + "Price: " + charges + "\n" + "Validity: " + validity + "\n" + "Volume: " + volume + "\n" + "Detail: " + detail);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    /**
     * Releases the two ad views made in onCreate before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * An overload taking a String, separate from Activity's setTitle(CharSequence); it relies on
     * setSupportActionBar having run in onCreate first.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

}
