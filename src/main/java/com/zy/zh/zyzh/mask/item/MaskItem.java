package com.zy.zh.zyzh.mask.item;

import java.io.Serializable;

/**
 * Mask booking switch (/order-app-mask/gauze_mask/gauze_mask_status).
 */
public class MaskItem implements Serializable {
    //"0" 已停止
    private String isEnabled;
    private String stopMsg;

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getStopMsg() {
        return stopMsg;
    }
}
