/*
 * Hands NetworkActivity Ufone's title and five tab names, and returns the fragment for each pager
 * position. Reordering the names without reordering the cases would put tabs under the wrong
 * labels.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone;

import android.support.v4.app.Fragment;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.NetworkActivity;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Call.CallFragmentU;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.GInternet.GFragmentU;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.ImpCodes.ImpCodesFragmentU;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Offers.OffersFragmentU;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.SMS.SMSFragmentU;

/**
 * Ufone's screen, with a tab per category. Its fragments cast their host to this class.
 */
public class Ufone extends NetworkActivity {

    public Ufone() {
        super("Ufone", "Call", "SMS", "3G/4G", "Offers", "Codes");
    }

    @Override
    protected Fragment getTab(int position) {
        // Cases 0 to 3 are Call, SMS, 3G/4G and Offers. The default serves position 4, Codes. Here
        // both Offers and Codes are built with their constructors, not newInstance.
        switch (position) {
            case 0:
                return CallFragmentU.newInstance();
            case 1:
                return SMSFragmentU.newInstance();
            case 2:
                return GFragmentU.newInstance();
            case 3:
                return new OffersFragmentU();
            default:
                return new ImpCodesFragmentU();
        }
    }
}
