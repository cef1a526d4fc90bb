package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.ImpCodes;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.ImpDataProvider;

/**
 * A Ufone service code and what it does.
 */
public class ImpDataProviderU extends ImpDataProvider {

    public ImpDataProviderU(String code, String detail) {
        super(code, detail);
    }
}
