package com.zy.zh.zyzh.Item;

/**
 * Face check request handed over by the web page.
 */
public class WebFaceInfoItem {
    private String type;
    private String name;
    private String documentNo;
    private String title;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getTitle() {
        return title;
    }
}
