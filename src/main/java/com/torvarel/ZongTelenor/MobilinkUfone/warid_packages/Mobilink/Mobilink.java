/*
 * Supplies Mobilink's title and its two tab names to NetworkActivity, and picks which fragment
 * fills each pager position.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink;

import android.support.v4.app.Fragment;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.Call.CallFragmentM;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.SMS.SMSFragmentM;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.NetworkActivity;

/**
 * Mobilink's screen, with a tab per category. Its fragments cast their host to this class.
 */
public class Mobilink extends NetworkActivity {

    public Mobilink() {
        super("Mobilink", "Call", "SMS");
    }

    @Override
    protected Fragment getTab(int position) {
        // Position 0 gives the call grid. The default branch serves position 1, the only other
        // index, because two tab names are passed to super.
        switch (position) {
            case 0:
                return CallFragmentM.newInstance();
            default:
                return SMSFragmentM.newInstance();
        }
    }
}
