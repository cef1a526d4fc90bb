/*
 * Typed holder for Zong's offers. Construction only forwards the six strings to DataProvider in
 * its argument order.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Offers;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.DataProvider;

/**
 * A Zong offer.
 */
public class OfferDataProvider extends DataProvider {

    public OfferDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
