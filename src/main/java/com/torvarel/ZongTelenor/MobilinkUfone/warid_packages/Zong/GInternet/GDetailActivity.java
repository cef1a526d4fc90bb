/*
 * Shows the details of one package passed in as string extras, along with two ad views, and offers
 * two actions on that package. The activate button dials the package code as a phone call when the
 * code is a pure dial string and call permission is granted. The share button sends the same
 * details as plain text through a chooser. Both click handlers read the local strings captured in
 * onCreate, and onDestroy releases the two ad views created there.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.GInternet;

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

    private InterstitialAd interstitialAd;
    private AdView adView, adView_rectanguler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The support action bar must be set before the next line, because setTitle(String) below
        // writes through getSupportActionBar().
        setSupportActionBar(toolbar);
        setTitle("3G/4G");
        // Banner Ads
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        /* Find the Ad Container */
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        /* Add the ad view to your activity layout */
        adContainer.addView(adView);

        /* Request an ad */
        adView.loadAd();
        // Square banner ads
        adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        /* Find the Ad Container */
        LinearLayout rectangulerContainer = (LinearLayout) findViewById(R.id.rectanguler_container);

        /* Add the ad view to your activity layout */
        rectangulerContainer.addView(adView_rectanguler);

        /* Request an ad */
        adView_rectanguler.loadAd();

        // The extra keys must match the ones the caller puts; a missing extra yields null, and
        // "Rs." + null would show "Rs.null/-" for charges.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String detail = intent.getStringExtra("detail");
        String validity = intent.getStringExtra("validity");
        String volume = intent.getStringExtra("volume");
        String charges = intent.getStringExtra("charges");
        String code = intent.getStringExtra("code");
        TextView tvTitle = (TextView) findViewById(R.id.call_title);
        TextView tvDetail = (TextView) findViewById(R.id.call_detail);
        TextView tvValidity = (TextView) findViewById(R.id.call_validity);
        TextView tvVolume = (TextView) findViewById(R.id.call_volume);
        TextView tvCharges = (TextView) findViewById(R.id.call_charges);
        TextView tvCode = (TextView) findViewById(R.id.call_code);

        // Set the text into TextView
        tvTitle.setText(title);
        tvDetail.setText(detail);
        tvValidity.setText(validity);
        tvVolume.setText(volume);
        tvCharges.setText("Rs." + charges + "/-");
        tvCode.setText(code);

        Button btActivate = (Button) findViewById(R.id.bt_activate);
        btActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hash is percent-encoded so the tel: URI keeps it, since a bare # would start a
                // URI fragment; Uri.encode leaves star as it is. "*6464#" becomes "*6464%23". The
                // code extra must be non-null here.
                String temp = code.replace("*", Uri.encode("*"));
                temp = temp.replace("#", Uri.encode("#"));
                // A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
                if (!code.matches("[*#0-9]+")) {
                    return;
                }
                // ACTION_CALL needs CALL_PHONE at run time; without it this tap only asks for the
                // permission with request code 1 and dials nothing.
                if (ContextCompat.checkSelfPermission(GDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(GDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // ACTION_CALL places the call straight away with no dialer screen to confirm, e.g.
                // with data "tel:*6464*5%23".
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + temp));
                startActivity(intent);

            }
        });
        Button btShare = (Button) findViewById(R.id.bt_share);
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The code alone is the subject, while the body lists code, plain price without
                // the Rs. prefix, validity, volume and detail, one per line.
                String shareSub = code;
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Activating Code: " + code + "\nPrice: " + charges + "\nValidity: " + validity + "\nVolume: " + volume + "\nDetail: " + detail);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the two ad views created in onCreate before the superclass tears down the
        // activity.
        adView.destroy();
        adView_rectanguler.destroy();
        super.onDestroy();
    }

    /**
     * An overload taking String, not an override of Activity.setTitle(CharSequence); the call with
     * a string literal in onCreate resolves here and sets the support action bar title.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
