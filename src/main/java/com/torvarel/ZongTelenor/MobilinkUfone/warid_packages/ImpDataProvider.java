package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages;

/**
 * One row of a network's code list: the code or instruction, and what it does. Each network's own
 * class adds only the constructor that its fragment calls.
 */
public class ImpDataProvider {
    private final String code;
    private final String detail;

    public ImpDataProvider(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
