/*
 * Shows one offer whose fields arrive as intent extras (title, detail, validity, volume, charges,
 * code), with a banner and a rectangle ad. The activate button dials the code with ACTION_CALL
 * once CALL_PHONE is granted, and the share button sends a plain-text summary through a chooser.
 * Both click handlers capture the extras as final locals. The ads created in onCreate are
 * destroyed in onDestroy.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Offers;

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
	private AdView adView_rectanguler;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call_detail_mob);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Calls the String overload below, which needs the support action bar set up on the line
		// above.
		setTitle("Offers");

		adView=new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = findViewById(R.id.banner_container);
		adContainer.addView(adView);
		adView.loadAd();

		adView_rectanguler=new AdView(this, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
		LinearLayout adContainer_rectangle = findViewById(R.id.rectanguler_container);
		adContainer_rectangle.addView(adView_rectanguler);
		adView_rectanguler.loadAd();

		// A missing extra is null. TextView shows null as empty, but string concatenation turns a
		// missing charges value into "Rs.null/-".
		final String title = getIntent().getStringExtra("title");
		final String detail = getIntent().getStringExtra("detail");
		final String validity = getIntent().getStringExtra("validity");
		final String volume = getIntent().getStringExtra("volume");
		final String charges = getIntent().getStringExtra("charges");
		final String code = getIntent().getStringExtra("code");

		TextView tvTitle=(TextView)findViewById(R.id.call_title);
		tvTitle.setText(title);

		TextView tvDetail=(TextView)findViewById(R.id.call_detail);
		tvDetail.setText(detail);

		TextView tvValidity=(TextView)findViewById(R.id.call_validity);
		tvValidity.setText(validity);

		TextView tvVolume=(TextView)findViewById(R.id.call_volume);
		tvVolume.setText(volume);

		TextView tvCharges=(TextView)findViewById(R.id.call_charges);
		tvCharges.setText("Rs."+charges+"/-");

		TextView tvCode=(TextView)findViewById(R.id.call_code);
		tvCode.setText(code);

		Button bt_activate=(Button)findViewById(R.id.bt_activate);
		bt_activate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// '#' is replaced with its percent-encoded form so it reaches the dialer as %23
				// and is not read as the start of a URI fragment; for example, *2244# becomes
				// *2244%23.
				String encodedHash = code.replace("*", Uri.encode("*"));
				encodedHash = encodedHash.replace("#", Uri.encode("#"));
				// A code that is a sentence or N/A, not just digits, '*' and '#', places no call.
				if (!code.matches("[*#0-9]+")) {
					return;
				}
				// Without the permission, the code asks for it and returns. The call starts only
				// on a tap made after the permission is held, because this class handles no
				// permission result.
				if (ContextCompat.checkSelfPermission(OfferDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(OfferDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
					return;
				}
				// ACTION_CALL places the call directly, without the dialer's confirmation, which
				// is why CALL_PHONE is needed.
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:" + encodedHash));
				startActivity(intent);
			}
		});

		Button bt_share=(Button)findViewById(R.id.bt_share);
		bt_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The code goes in the subject, and the body lists the code, price, validity,
				// volume and detail, one per line.
				Intent i=new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, code);
				i.putExtra(android.content.Intent.EXTRA_TEXT,
						"Activating Code: "+code+"\n" +"Price: "+charges+"\nValidity: "+validity+"\nVolume: "+volume+"\nDetail: "+detail);
				startActivity(Intent.createChooser(i, "Share via"));
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Both banners built in onCreate are released before the activity is torn down.
		adView.destroy();
		adView_rectanguler.destroy();
		super.onDestroy();
	}

	/**
	 * Adds a String overload that sets the toolbar title. It works only after setSupportActionBar
	 * has run.
	 */
	public void setTitle(String s) {
		getSupportActionBar().setTitle(s);
	}
}
