/*
 * Shows the details of one SMS bundle passed in as Intent extras and lets the user share them as
 * plain text, with a banner ad and a rectangle ad. onCreate sets the toolbar as the support action
 * bar before anything reads it and loads both ads. It then copies the six string extras keyed
 * title, detail, validity, volume, charges and code, as put by SMSFragmentU, into text views.
 * onDestroy releases the two ad views.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.SMS;

import android.content.Intent;
import android.os.Bundle;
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
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Ufone;

public class SmsDetailActivity extends AppCompatActivity {
        Ufone mMainActivity;
        private AdView adView;
        private InterstitialAd interstitialAd;
        private AdView adView_rectanguler;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_call_detail_mob_u);
                Toolbar toolbar = findViewById(R.id.toolbar);
                // Must come before setTitle below, because that overload reads
                // getSupportActionBar(), which has no toolbar to return until one is set here.
                setSupportActionBar(toolbar);
                setTitle("SMS");

                // Instantiate an AdView view
                adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
                // Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // Add the ad view to your activity layout
                adContainer.addView(adView);
                // Request an ad
                adView.loadAd();

                // Instantiate an AdView view
                adView_rectanguler = new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

                // Find the Ad Container
                LinearLayout adContainer1 = findViewById(R.id.rectanguler_container);

                // Add the ad view to your activity layout
                adContainer1.addView(adView_rectanguler);

                // Request an ad
                adView_rectanguler.loadAd();

                // Declared final so the share listener can capture them; a missing extra yields
                // null.
                final String title = getIntent().getStringExtra("title");
                final String detail = getIntent().getStringExtra("detail");
                final String validity = getIntent().getStringExtra("validity");
                final String volume = getIntent().getStringExtra("volume");
                final String charges = getIntent().getStringExtra("charges");
                final String code = getIntent().getStringExtra("code");

                TextView textViewTitle = findViewById(R.id.call_title);
                textViewTitle.setText(title);

                TextView textViewDetail = findViewById(R.id.call_detail);
                textViewDetail.setText(detail);

                TextView textViewValidity = findViewById(R.id.call_validity);
                textViewValidity.setText(validity);

                TextView textViewVolume = findViewById(R.id.call_volume);
                textViewVolume.setText(volume);

                TextView textViewCharges = findViewById(R.id.call_charges);
                // Concatenation gives, for example, "Rs.80/-" for "80", and "Rs.null/-" when the
                // extra is missing.
                textViewCharges.setText("Rs." +  charges + "/-");

                TextView textViewCode = findViewById(R.id.call_code);
                textViewCode.setText(code);

                Button btShare = findViewById(R.id.bt_share);
                btShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                // Builds five labelled lines in the order code, price, validity,
                                // volume, detail; the title is not included.
                                String shareString = "Activating Code: " +  code +"\nPrice: "+ charges +"\nValidity: "+ validity +"\nVolume: "+ volume +"\nDetail: "+ detail;
                                // The code alone serves as the share subject.
                                share.putExtra(Intent.EXTRA_SUBJECT, code);
                                share.putExtra(Intent.EXTRA_TEXT,shareString);
                                // The chooser lets the user pick any app that accepts text/plain.
                                startActivity(Intent.createChooser(share, "Share via"));
                        }
                });

        }

        @Override
        protected void onDestroy() {
                adView.destroy();
                adView_rectanguler.destroy();
                super.onDestroy();
        }

        /**
         * Takes a String, so it overloads rather than overrides the framework
         * setTitle(CharSequence). Calls with a String argument, as in onCreate, reach this method
         * and set the support action bar title directly.
         */
        public void setTitle(String mTitle) {
                getSupportActionBar().setTitle(mTitle);
        }
}
