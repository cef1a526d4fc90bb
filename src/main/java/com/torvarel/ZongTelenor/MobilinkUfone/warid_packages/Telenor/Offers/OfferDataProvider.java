/*
 * Typed holder for Telenor's offers. The constructor keeps DataProvider's argument order: title,
 * detail, price, volume, validity, code.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Offers;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.DataProvider;

/**
 * A Telenor offer.
 */
public class OfferDataProvider extends DataProvider {

    public OfferDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
