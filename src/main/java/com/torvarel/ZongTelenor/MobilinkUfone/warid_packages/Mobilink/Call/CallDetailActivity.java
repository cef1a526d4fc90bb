/*
 * Shows one call package passed in through intent extras, with a banner ad and a rectangle ad, and
 * offers two actions on it. Activate dials the package's USSD code as a phone call once the
 * CALL_PHONE permission is granted. Share sends the code, price, validity, volume and detail as
 * plain text through a chooser. The extras are read once in onCreate and captured by both click
 * listeners, and the two ad views created there are destroyed in onDestroy.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.Call;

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

public class CallDetailActivity extends AppCompatActivity{

    private AdView adView_rectanguler;
    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Resolves to the String overload below, which needs the action bar set up by the line
        // above.
        setTitle("Call");
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner1), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler1), AdSize.RECTANGLE_HEIGHT_250);

        // Add the ad view to your activity layout
        LinearLayout adContainer_rectanguler = (LinearLayout) findViewById(R.id.rectanguler_container);
        adContainer_rectanguler.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();

        // These keys match the ones the grid fragment puts, and charges holds the package price.
        // The values are final so the click listeners can capture them.
        String title=getIntent().getStringExtra("title");
        final String detail=getIntent().getStringExtra("detail");
        final String validity=getIntent().getStringExtra("validity");
        final String volume=getIntent().getStringExtra("volume");
        final String charges=getIntent().getStringExtra("charges");
        final String code=getIntent().getStringExtra("code");

        TextView mTitle=(TextView)findViewById(R.id.call_title);
        TextView mDetail=(TextView)findViewById(R.id.call_detail);
        TextView mValidity=(TextView)findViewById(R.id.call_validity);
        TextView mVolume=(TextView)findViewById(R.id.call_volume);
        TextView mCharges=(TextView)findViewById(R.id.call_charges);
        TextView mCode=(TextView)findViewById(R.id.call_code);

        mTitle.setText(title);
        mDetail.setText(detail);
        mValidity.setText(validity);
        mVolume.setText(volume);
        // A charges value of "85" reads "Rs.85/-".
        mCharges.setText("Rs."+charges+"/-");
        mCode.setText(code);

        Button activate= (Button)findViewById(R.id.bt_activate);
        Button share= (Button)findViewById(R.id.bt_share);
        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode turns # into %23 so it is not parsed as a URI fragment; for example,
                // *212# becomes *212%23 before it goes into the tel: URI.
                String ussd =code.replace ("*", Uri.encode ("*")).replace("#", Uri.encode ("#"));
                // Without the permission, the request is shown and this tap ends, so the code is
                // dialed only by a tap made after the user grants it.
                if (ContextCompat.checkSelfPermission(CallDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CallDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // ACTION_CALL places the call directly rather than opening the dialer, which is
                // why CALL_PHONE is required.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + ussd));
                startActivity(callIntent);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        code);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Activating Code: " + code + "\n" +
                                "Price: " + charges + "\n" +
                                "Validity: " + validity +"\n" +
                                "Volume: " + volume + "\n" +
                                "Detail: " + detail );
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Both ad views were built in onCreate, so they are released here before the activity goes
        // away.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * Overloads the framework setTitle for String arguments and writes to the support action bar;
     * calling it before setSupportActionBar would find no action bar.
     */
    public void setTitle(String text){
        getSupportActionBar().setTitle(text);
    }




}
