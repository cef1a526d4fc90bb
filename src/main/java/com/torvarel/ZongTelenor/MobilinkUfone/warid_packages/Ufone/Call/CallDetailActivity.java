/*
 * Shows one call package in full, using strings passed in the launching intent, alongside a banner
 * ad and a rectangle ad. onCreate fills the text views from six extras that CallFragmentU puts
 * under the keys title, detail, validity, volume, charges and code. The activate button dials the
 * code as a USSD string through a call intent, and the share button sends every field as plain
 * text. Both ad views are created in onCreate and destroyed in onDestroy.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Call;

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
    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdView adView_rectanguler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must come after setSupportActionBar, because the setTitle below writes to
        // getSupportActionBar(), which would return null without a toolbar set.
        setTitle("Call");
        // Each ad view is built with a placement id from string resources, added to its container
        // in the layout, then loaded.
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner1), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler1), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout rectangulerContainar=(LinearLayout) findViewById(R.id.rectanguler_container);
        rectangulerContainar.addView(adView_rectanguler);
        adView_rectanguler.loadAd();


        String title;
        // These locals are final so the click listeners below can read them.
        final String detail;
        final String validity;
        final String volume;
        final String charges;
        final String code;

        title=getIntent().getStringExtra("title");
        detail=getIntent().getStringExtra("detail");
        validity=getIntent().getStringExtra("validity");
        volume=getIntent().getStringExtra("volume");
        charges=getIntent().getStringExtra("charges");
        code=getIntent().getStringExtra("code");

        ((TextView)findViewById(R.id.call_title)).setText(title);
        ((TextView)findViewById(R.id.call_detail)).setText(detail);
        ((TextView)findViewById(R.id.call_validity)).setText(validity);
        ((TextView)findViewById(R.id.call_volume)).setText(volume);
        ((TextView)findViewById(R.id.call_charges)).setText("Rs."+charges+"/-");
        ((TextView)findViewById(R.id.call_code)).setText(code);

        ((Button) findViewById(R.id.bt_activate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ussdCall=code;
                // Uri.encode turns '#' into %23, so in the tel: URI it stays part of the number
                // instead of starting a fragment; "*5000#" becomes "*5000%23".
                ussdCall=ussdCall.replace("*", Uri.encode("*") );
                ussdCall=ussdCall.replace("#",Uri.encode("#"));
                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!code.matches("[*#0-9]+")) {
                    return;
                }
                // ACTION_CALL places the call directly, so it needs the CALL_PHONE permission; a
                // tap without it asks for it and places no call.
                if (ContextCompat.checkSelfPermission(CallDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CallDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                Intent i=new Intent(Intent.ACTION_CALL);
                i.setData(Uri.parse("tel:"+ussdCall));
                startActivity(i);
            }
        });

        ((Button) findViewById(R.id.bt_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,code);
                // Each field goes on its own labelled line, and the code is also used as the
                // subject; createChooser lets the user pick the app that sends it.
                shareIntent.putExtra(Intent.EXTRA_TEXT,"Activating Code: "+code+"\nPrice: "+charges+"\nValidity: "+validity+"\nVolume: "+volume+"\nDetail: "+detail);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The ad views are destroyed here so they are released together with the activity.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * This String overload is the one picked by setTitle("Call") in onCreate, so the title goes
     * straight to the toolbar.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

}
