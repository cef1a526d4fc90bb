/*
 * Typed holder for Ufone's 3G/4G items. Its constructor forwards the six display strings to
 * DataProvider unchanged and in order.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.GInternet;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.DataProvider;

/**
 * A Ufone 3G/4G bundle.
 */
public class GDataProvider extends DataProvider {

    public GDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
