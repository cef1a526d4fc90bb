/*
 * Types Ufone's SMS items apart from its other bundles. The constructor forwards all six values to
 * DataProvider as given.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.SMS;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.DataProvider;

/**
 * A Ufone SMS bundle.
 */
public class SmSDataProvider extends DataProvider {

    public SmSDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
