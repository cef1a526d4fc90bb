/*
 * Gives NetworkActivity Zong's title and five tab names, and maps each pager position to its
 * fragment. The names passed to super and the switch cases must keep the same order, or tabs show
 * the wrong content.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong;

import android.support.v4.app.Fragment;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.NetworkActivity;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Call.CallFragmentZ;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.GInternet.GFragmentZ;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.ImpCodes.ImpCodesFragmentZ;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Offers.OffersFragmentZ;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.SMS.SMSFragmentZ;

/**
 * Zong's screen, with a tab per category. Its fragments cast their host to this class.
 */
public class Zong extends NetworkActivity {

    public Zong() {
        super("Zong", "Call", "SMS", "3G/4G", "Offers", "Codes");
    }

    @Override
    protected Fragment getTab(int position) {
        // Positions 0 to 3 are Call, SMS, 3G/4G and Offers. The default serves position 4, Codes.
        // Only Offers is built with its constructor; the rest use newInstance.
        switch (position) {
            case 0:
                return CallFragmentZ.newInstance();
            case 1:
                return SMSFragmentZ.newInstance();
            case 2:
                return GFragmentZ.newInstance();
            case 3:
                return new OffersFragmentZ();
            default:
                return ImpCodesFragmentZ.newInstance();
        }
    }
}
