/*
 * Detail screen for one 3G/4G package: it reads the title, detail, validity, volume, charges and
 * code from the launching intent, shows them, and adds a banner and a rectangle ad. Activate dials
 * the code with ACTION_CALL, asking for CALL_PHONE first if it is missing, and Share sends all the
 * fields as plain text through a chooser. The two ad views are created in onCreate and destroyed
 * in onDestroy.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.GInternet;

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


    //Ads
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, because the setTitle(String) below reads
        // getSupportActionBar and would get null before it.
        setTitle("3G/4G");


        //ads load
        adView = new AdView(GDetailActivity.this, this.getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        adView_rectanguler = new AdView(GDetailActivity.this, this.getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer2 = (LinearLayout) findViewById(R.id.rectanguler_container);

        // Add the ad view to your activity layout
        adContainer2.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();



        // Keys match those the list screen puts in. A missing extra comes back null. For code, the
        // failure shows only when Activate is pressed, because it is only read then.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String detail = intent.getStringExtra("detail");
        String validity = intent.getStringExtra("validity");
        String volume = intent.getStringExtra("volume");
        String charges = intent.getStringExtra("charges");
        // Final because the Activate and Share listeners capture it.
        final String code = intent.getStringExtra("code");

        TextView t;
        t = (TextView) findViewById(R.id.call_title);
        t.setText(title);

        t = (TextView) findViewById(R.id.call_detail);
        t.setText(detail);

        t = (TextView) findViewById(R.id.call_validity);
        t.setText(validity);

        t = (TextView) findViewById(R.id.call_volume);
        t.setText(volume);

        t = (TextView) findViewById(R.id.call_charges);
        // Shown as "Rs.15/-" for charges "15"; a missing extra shows "Rs.null/-".
        t.setText("Rs." + charges + "/-");

        t = (TextView) findViewById(R.id.call_code);
        t.setText(code);

        Button bt = (Button) findViewById(R.id.bt_activate);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!code.matches("[*#0-9]+")) {
                    return;
                }
                if (ContextCompat.checkSelfPermission(GDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // This class does not override onRequestPermissionsResult, so nothing is
                    // dialed after the user grants the permission; Activate must be pressed again.
                    ActivityCompat.requestPermissions(GDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                // Uri.encode leaves '*' as it is and turns '#' into %23, so *345*24# becomes
                // tel:*345*24%23; a raw '#' would be read as the start of the URI fragment and
                // dropped from the number.
                intent.setData(Uri.parse("tel:" + code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"))));
                startActivity(intent);

            }
        });


        Button shareButton = (Button) findViewById(R.id.bt_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, code);
                // String concatenation writes "null" for any extra the launching intent did not
                // set.
                intent.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\nPrice: " + charges + "\nValidity: " + validity + "\nVolume: " + volume + "\nDetail: " + detail);

                startActivity(Intent.createChooser(intent, "Share via"));
            }

        });


    }

    /**
     * Releases the two ad views created in onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * Sets the title on the support action bar, so it works only after setSupportActionBar has
     * run.
     */
    public void setTitle(String titleId) {
        getSupportActionBar().setTitle(titleId);

    }
}
