package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Call;

import android.os.Bundle;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.SMS.SmsDetailActivity;

/**
 * Detail screen for one Zong call bundle, built from the intent extras put by CallFragmentZ. It is
 * the SMS detail screen (values, Activate dials the code, Share sends a summary) under the title
 * "Call".
 */
public class CallDetailActivity extends SmsDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Call");
    }
}
