package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages;

/**
 * One bundle of a network's grid. Every value is the text that the grid cell and the detail screen
 * show: the price without its "Rs." wrapping, and the code as Activate dials it. Each category's
 * own class (CallDataProvider, SmSDataProvider, GDataProvider, OfferDataProvider) adds only the
 * constructor that its fragment calls.
 */
public class DataProvider {
    private final String title;
    private final String detail;
    private final String price;
    private final String volume;
    private final String validity;
    private final String code;

    public DataProvider(String title, String detail, String price, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.price = price;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getPrice() {
        return price;
    }

    public String getVolume() {
        return volume;
    }

    public String getValidity() {
        return validity;
    }

    public String getCode() {
        return code;
    }
}
