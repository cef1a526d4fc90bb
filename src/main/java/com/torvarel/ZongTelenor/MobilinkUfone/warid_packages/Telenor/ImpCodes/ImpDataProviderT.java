package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.ImpCodes;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.ImpDataProvider;

/**
 * A Telenor service code and what it does.
 */
public class ImpDataProviderT extends ImpDataProvider {

    public ImpDataProviderT(String code, String detail) {
        super(code, detail);
    }
}
