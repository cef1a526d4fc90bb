/*
 * Starts the app's launcher screen and wires each of its four network buttons to start that
 * network's NetworkActivity subclass. Nothing else is set up here.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.Mobilink;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Telenor;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Ufone;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Zong;

/**
 * The launcher: one button per network, each opening that network's screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Ids and screens pair in this order. AppTest clicks the same four ids in the same order
        // and expects Zong, Telenor, Ufone, then Mobilink.
        open(R.id.zong, Zong.class);
        open(R.id.telenor, Telenor.class);
        open(R.id.ufone, Ufone.class);
        open(R.id.mobilink, Mobilink.class);
    }

    /**
     * The class is final so the anonymous listener can capture it. Each click builds a fresh
     * intent for that class.
     */
    private void open(int buttonId, final Class<? extends NetworkActivity> network) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, network));
            }
        });
    }
}
