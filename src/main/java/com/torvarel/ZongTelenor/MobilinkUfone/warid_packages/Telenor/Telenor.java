/*
 * Gives NetworkActivity Telenor's title and five tab names, and maps each pager position to that
 * tab's fragment. The names passed to super and the switch cases must stay in the same order, or
 * tabs get the wrong labels.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor;

import android.support.v4.app.Fragment;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.NetworkActivity;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Call.CallFragmentT;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.GInternet.GFragmentT;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.ImpCodes.ImpCodesFragmentT;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Offers.OffersFragmentT;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.SMS.SMSFragmentT;

/**
 * Telenor's screen, with a tab per category. Its fragments cast their host to this class.
 */
public class Telenor extends NetworkActivity {

    public Telenor() {
        super("Telenor", "Call", "SMS", "3G/4G", "Offers", "Codes");
    }

    @Override
    protected Fragment getTab(int position) {
        // Positions 0 to 3 match Call, SMS, 3G/4G and Offers. The default catches position 4,
        // Codes, the last name passed to super. The Offers fragment is built with its constructor
        // rather than newInstance.
        switch (position) {
            case 0:
                return CallFragmentT.newInstance();
            case 1:
                return SMSFragmentT.newInstance();
            case 2:
                return GFragmentT.newInstance();
            case 3:
                return new OffersFragmentT();
            default:
                return ImpCodesFragmentT.newInstance();
        }
    }
}
