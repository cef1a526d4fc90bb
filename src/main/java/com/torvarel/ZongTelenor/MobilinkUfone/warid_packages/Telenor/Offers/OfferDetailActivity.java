/*
 * Shows the full details of one offer received through intent extras, and loads a banner ad and a
 * rectangle ad when the screen is created. The activate button dials the offer's code with a call
 * intent once the CALL_PHONE permission is held. The share button sends the offer's fields as
 * plain text through a chooser. onDestroy releases both ad views.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Offers;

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

    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdView adView_rectanguler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This String argument selects the overload defined below, which writes to the support
        // action bar and so depends on the setSupportActionBar call on the previous line.
        setTitle("Offers");

        //Ad
        String placement_id_banner1 = getResources().getString(R.string.placement_id_banner1);
        // The ad views are created here and destroyed in onDestroy, so onCreate must have run for
        // that teardown to find them set.
        adView = new AdView(this, placement_id_banner1, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        String placement_id_rectanguler1 = getResources().getString(R.string.placement_id_rectanguler1);
        adView_rectanguler = new AdView(this, placement_id_rectanguler1, AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout rectangulerContainer = (LinearLayout) findViewById(R.id.rectanguler_container);
        // Add the ad view to your activity layout
        rectangulerContainer.addView(adView_rectanguler);
        // Request an ad
        adView_rectanguler.loadAd();

        // These keys match the extras that OffersFragmentT puts when a grid item is tapped; they
        // are final so the click listeners below can capture them.
        final String title = getIntent().getStringExtra("title");
        final String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        TextView text = (TextView) findViewById(R.id.call_title);
        text.setText(title);
        text = (TextView) findViewById(R.id.call_detail);
        text.setText(detail);
        text = (TextView) findViewById(R.id.call_validity);
        text.setText(validity);
        text = (TextView) findViewById(R.id.call_volume);
        text.setText(volume);
        text = (TextView) findViewById(R.id.call_charges);
        // Only the on-screen charges are wrapped, so "350" appears as "Rs.350/-"; the share text
        // uses the bare value.
        text.setText("Rs."+charges+"/-");
        text = (TextView) findViewById(R.id.call_code);
        text.setText(code);

        Button bt_activate = (Button) findViewById(R.id.bt_activate);
        bt_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uri.encode turns "#" into "%23", so a code such as "*240#" keeps its trailing
                // "#" inside the tel: URI instead of that character being read as the start of a
                // URI fragment.
                String str_code = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!code.matches("[*#0-9]+")) {
                    return;
                }
                // Without the permission, this tap only requests it with request code 1 and then
                // returns; this listener places a call only on a tap made while the permission is
                // granted.
                if (ContextCompat.checkSelfPermission(OfferDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(OfferDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // ACTION_CALL places the call directly instead of opening the dialer, which is why
                // the CALL_PHONE check above comes first.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+str_code));
                startActivity(intent);
            }
        });

        Button bt_share = (Button) findViewById(R.id.bt_share);
        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The activation code doubles as the subject for receiving apps that use one, such
                // as email.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                String text = "Activating Code: "+code+"\n"+"Price: "+charges+"\n"+"Validity: "+validity+"\n"+"Volume: "+volume+"\n"+"Detail: "+detail;
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases both ad views created in onCreate before the superclass teardown runs.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * Overloads Activity.setTitle(CharSequence) for String arguments and writes to the support
     * action bar, which stays null until setSupportActionBar has run.
     */
    public void setTitle(String title)
    {
        getSupportActionBar().setTitle(title);
    }
}
