package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.ImpCodes;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.ImpDataProvider;

/**
 * A Zong service code and what it does.
 */
public class ImpDataProviderZ extends ImpDataProvider {

    public ImpDataProviderZ(String code, String detail) {
        super(code, detail);
    }
}
