/*
 * Holds a drugstore's id and name; PharmacyAdapter shows the name and ticks the row whose id
 * matches its selected id.
 */
package com.zy.zh.zyzh.mask.item;

/**
 * One drugstore (/order-app-mask/gauze_mask_drugstore/list).
 */
public class PharmacyInfoItem {
    private String id;
    private String drugstoreName;

    public String getId() {
        return id;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }
}
