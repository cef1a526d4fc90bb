/*
 * The item type that CallAdapter binds. The constructor forwards title, detail, price, volume,
 * validity and code to DataProvider as given.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Call;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.DataProvider;

/**
 * A Zong call bundle.
 */
public class CallDataProvider extends DataProvider {

    public CallDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
