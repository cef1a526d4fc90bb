/*
 * Shows one offer passed in through the grid's Intent extras, under banner and rectangle ads, and
 * offers two actions on it. The activate button dials the offer's code directly, but only when the
 * code passes the character check and the CALL_PHONE permission is held. The share button sends
 * the offer as plain text through a chooser. All six values are read once in onCreate into final
 * locals that both click handlers capture.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.SMS;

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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Zong;

public class SmsDetailActivity extends AppCompatActivity {

    Zong mMainActivity;
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Calls the String overload below, which writes to the support action bar, so it must stay
        // after setSupportActionBar.
        setTitle("SMS");

        // Instantiate an Banner.
        adView = new AdView(this,
                getResources().getString(R.string.placement_id_banner),
                AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer;

        // Add the ad view to your activity layout
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // Instantiate an Rectangular Banner.
        adView_rectanguler = new AdView(this,
                getResources().getString(R.string.placement_id_rectanguler),
                AdSize.RECTANGLE_HEIGHT_250);

        LinearLayout adContainer_rectanguler;

        adContainer_rectanguler = (LinearLayout) findViewById(R.id.rectanguler_container);
        adContainer_rectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        // These keys match the extras put by SMSFragmentZ. A missing key yields null, which the
        // text views show as empty and the share text prints as "null". The code extra must be
        // present, because the activate handler calls replace on it and would throw
        // NullPointerException on null.
        final String title = getIntent().getStringExtra("title");
        final String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");


        TextView Title = (TextView) findViewById(R.id.call_title);
        Title.setText(title);

        TextView Detail = (TextView) findViewById(R.id.call_detail);
        Detail.setText(detail);

        TextView Validity = (TextView) findViewById(R.id.call_validity);
        Validity.setText(validity);

        TextView Volume = (TextView) findViewById(R.id.call_volume);
        Volume.setText(volume);

        TextView Charges = (TextView) findViewById(R.id.call_charges);
        // The currency prefix here has no space after "Rs.", unlike the grid's, so "50" shows as
        // "Rs.50/-".
        Charges.setText("Rs." + charges + "/-");

        TextView Code = (TextView) findViewById(R.id.call_code);
        Code.setText(code);

        Button activate = (Button) findViewById(R.id.bt_activate);
        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode leaves "*" as it is and turns "#" into "%23". A raw "#" would be read
                // as the start of a URI fragment and cut the code short. For example, "*704#"
                // becomes "tel:*704%23".
                String dialCode = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!code.matches("[*#0-9]+")) {
                    return;
                }
                // ACTION_CALL places the call directly instead of opening the dialer. It requires
                // the CALL_PHONE permission, so a tap without it asks for it and places no call.
                if (ContextCompat.checkSelfPermission(SmsDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SmsDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + dialCode));
                startActivity(intent);
            }
        });

        Button share = (Button) findViewById(R.id.bt_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/plain offers the offer to any app that accepts text, and
                // the code doubles as the subject line.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                // For code "*702#" and charges "17", the body starts "Activating Code: *702#" then
                // "Price: 17", followed by validity, volume and detail, one per line. The price
                // here has no currency prefix.
                String shareBody = "Activating Code: " + code
                        + "\nPrice: " + charges
                        + "\nValidity: " + validity
                        + "\nVolume: " + volume
                        + "\nDetail: " + detail;
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        shareBody);
                // createChooser shows the app picker on every share instead of reusing a default
                // app.
                startActivity(Intent.createChooser(shareIntent,
                        "Share via"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the two ad views that onCreate added to the layout, before the activity goes
        // away.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * Overloads Activity.setTitle rather than overriding it, so a String argument selects this
     * version. It needs the support action bar to exist, or getSupportActionBar returns null.
     */
    public void setTitle(String label) {
        getSupportActionBar().setTitle(label);
    }
}
